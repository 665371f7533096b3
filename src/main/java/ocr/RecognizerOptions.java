package ocr;

/**
 * Options that configure the recognition pipeline.
 */
public abstract class RecognizerOptions {
  // Label of the pipeline configuration; a different label makes the cached pipeline be rebuilt.
  public abstract String getConfigLabel();

  // A directory on the filesystem containing support models
  public abstract String getModelDir();

  // Whether the Google OCR pipeline is used.
  public abstract boolean isUseGoogleOcr();
}
