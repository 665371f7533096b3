/*
 * Builds one of three objects, picked by the kind given at construction, from the two providers it
 * holds. Kind 0 builds a PackClient from a context and a PackStore, and kind 1 builds a
 * PackSession from a context and a session tracker. Any other kind takes an AssetPackController
 * from the first provider and a context from the second. It then sets the state of two components
 * in the app's package and returns the controller. The fields are stored the same way for every
 * kind, so only get() depends on kind.
 */
package app.oblanex;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.Objects;

import play.core.protocol.ErrorReporter;
import play.core.protocol.Provider;

public final class AssetPackModuleProvider implements Provider {

    public final int kind;
    public final Provider<Context> first;
    public final Provider<PackStore> second;

    /**
     * Every case stores both providers unchanged; generic casts are unchecked, so a provider of
     * the wrong type fails only when get() casts its result.
     */
    public AssetPackModuleProvider(Provider first, Provider second, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
            case 0:
                this.first = (Provider<Context>) first;
                this.second = (Provider<PackStore>) second;
                return;
            case 1:
                this.first = (Provider<Context>) first;
                this.second = (Provider<PackStore>) second;
                return;
            case 2:
        }
        this.first = (Provider<Context>) first;
        this.second = (Provider<PackStore>) second;
    }

    @Override
    public Object get() {
        int selected;
        selected = (this).kind;
        // For kinds 0 and 1 the first provider must be a ContextProvider.
        switch (selected) {
            case 0:
                return new PackClient(((ContextProvider) this.first).get(), (PackStore) this.second.get());
            case 1:
                return new PackSession(((ContextProvider) first).get(), (SessionTracker) (Object) second.get());
            default:
        }
        // From here on, the roles swap: the second provider must be a ContextProvider, and the
        // first yields the controller.
        Object aobj = this.first.get();
        Context context = ((ContextProvider) (Object) this.second).get();
        AssetPackController manager = (AssetPackController) aobj;
        // Sets the state of the extraction service and dialog activity components.
        ErrorReporter.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        // Reads a static field of the dialog activity; the value is unused.
        int ignored = PlayCoreDialogWrapperActivity.r;
        ErrorReporter.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // Throws NullPointerException with this message when the first provider returned null.
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
