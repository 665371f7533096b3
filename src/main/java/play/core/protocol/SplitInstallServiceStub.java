/*
 * Server-side base for SplitInstallService; its constructor passes null to BinderBase.
 */
package play.core.protocol;

public abstract class SplitInstallServiceStub extends BinderBase implements SplitInstallService {
   public static final int DEFAULT_FLAGS = 0;

   protected SplitInstallServiceStub() {
      super(null);
   }
}
