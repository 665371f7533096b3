/*
 * A single provider class whose kind selects what get() returns. Kind 0 gives a ChunkFileFetcher
 * over a lazy extractor, 1 an ExtractionRequest and 2 an ExtractionResult from a PackSession. Kind
 * 3 gives the local testing directory string, 4 an ExtractorHelper, and any other value a
 * PackStorage from a Context. The single source is cast per kind, so a mismatched source fails
 * inside get().
 */
package app.oblanex;

import android.content.Context;

import play.core.protocol.Provider;
import play.core.protocol.Providers;
import storage.ContextSupplier;
import storage.ExtractorHelper;
import storage.PackStorage;

public final class ServiceFactory
  implements Provider
{

  public final Provider<PackExtractor> serviceSource;
  public final int kind;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new ChunkFileFetcher(Providers.lazy(serviceSource));
      case 1:
        return new ExtractionRequest((PackSession) (Object) serviceSource.get());
      case 2:
        return new ExtractionResult((PackSession) (Object) serviceSource.get());
      case 3:
        // May return null when the package lookup fails or the meta data is absent.
        return LocalTestingConfig.getLocalTestingDir(((ContextProvider) (Object) serviceSource).get());
      case 4:
        return new ExtractorHelper(((ContextSupplier) (Object) serviceSource).get());
      default:
        return new PackStorage((Context) serviceSource.get());
    }
  }

  public ServiceFactory(Provider source, int kind) {
    this.kind = kind;
    // Every kind stores the source the same way.
    switch (kind) {

      case 0:
        this.serviceSource = source;
        break;
      case 1:
        this.serviceSource = source;
        break;
      case 2:
        this.serviceSource = source;
        break;
      case 3:
        this.serviceSource = source;
        break;
      case 4:
        this.serviceSource = source;
        break;
      case 5:
        this.serviceSource = source;
        break;
      default:
        this.serviceSource = source;
        break;
    }
  }
}
