/*
 * A single provider class whose caseId, fixed at construction, picks which object get() builds.
 * The three providers are used differently in each case and are cast as needed, so the caller must
 * pass providers of matching types or get() throws ClassCastException. Case 2 chooses between two
 * extractor sources based on the local_testing_dir meta data.
 */
package app.oblanex;

import android.content.Context;

import java.io.File;
import java.util.Objects;

import extractor.FileExtractor;
import play.core.protocol.Lazy;
import play.core.protocol.Providers;
import play.core.protocol.Provider;
import storage.ContextSupplier;
import storage.PackStorage;
import storage.SliceFactory;
import transfer.ExtractionConfig;

public final class ModuleProvider
  implements Provider
{

  /**
   * 0 builds an ExtractionTask, 1 a PackDownloader, 2 a PackExtractor, 3 a SliceFactory, and any
   * other value, including 4, a FileExtractor.
   */
  public final int caseId;
  public final Provider<ExtractionParams> firstProvider;
  public final Provider<PackSession> secondProvider;
  public final Provider<ChunkFileFetcher> thirdProvider;

  @Override
  public final Object get() {

    // Each call builds or fetches a fresh result; nothing is cached here.
    switch (this.caseId) {
      case 0:
        return new ExtractionTask(firstProvider.get(), secondProvider.get(), thirdProvider.get());
      case 1:
        // The first provider must yield a PackSession and the third an ExtractionConfig despite
        // their declared types.
        return new PackDownloader((PackSession) (Object) firstProvider.get(), Providers.lazy(secondProvider), (ExtractionConfig) (Object) thirdProvider.get());
      case 2: {
        // The provider object itself, not its product, must be a ContextProvider.
        Context context = ((ContextProvider) (Object) firstProvider).get();
        // Both candidates are wrapped lazily so that only the chosen one is resolved.
        Lazy registryLazy = Providers.lazy(secondProvider);
        Lazy serviceLazy = Providers.lazy(thirdProvider);
        // Without the meta data the second provider is used; with it, the third.
        PackExtractor extractor = (PackExtractor) (LocalTestingConfig.getLocalTestingDir(context) == null ? registryLazy.get() : serviceLazy.get());
        Objects.requireNonNull(extractor, "Cannot return null from a non-@Nullable @Provides method");
        return extractor;
      }
      case 3:
        return new SliceFactory(Providers.lazy(firstProvider), Providers.lazy(secondProvider), Providers.lazy(thirdProvider));
      default:
        // Here the first provider must itself be a ContextSupplier.
        Context context = ((ContextSupplier) (Object) firstProvider).get();
        return new FileExtractor(context, (File) (Object) secondProvider.get(), (PackStorage) (Object) thirdProvider.get());
    }
  }

  public ModuleProvider(Provider first, Provider second, Provider third, int caseId) {
    this.caseId = caseId;

    // Every branch, including unknown values, stores the same three providers.
    switch (caseId) {

      case 0:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 1:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 2:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 3:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 4:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      default:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
    }
  }
}
