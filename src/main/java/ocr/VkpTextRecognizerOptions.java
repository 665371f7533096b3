/*
 * Immutable RecognizerOptions holding the config label, model directory and useGoogleOcr flag,
 * with equals, hashCode and toString over all three. PipelineManager reads all three to build the
 * pipeline but compares only the label to decide whether the cached one is reused.
 */
package ocr;

/**
 * VkpTextRecognizerOptions specifies the VisionKit configuration and visual model to use during
 * model execution.
 */
public final class VkpTextRecognizerOptions extends RecognizerOptions {
  public final String configLabel;
  public final String modelDir;
  public final boolean useGoogleOcr;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RecognizerOptions through its getters; configLabel and modelDir must be
    // non-null, since equals and hashCode call methods on them.
    if (o instanceof RecognizerOptions) {
      RecognizerOptions that = (RecognizerOptions) o;
      if (configLabel.equals(that.getConfigLabel())
          && modelDir.equals(that.getModelDir())
          && useGoogleOcr == that.isUseGoogleOcr()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same scheme as VkpResults: 1000003 mixing for the two strings, and the Boolean hash
    // values 1231 and 1237 for the flag.
    return ((configLabel.hashCode() ^ 0xf4243) * 1000003 ^ modelDir.hashCode()) * 1000003
        ^ (useGoogleOcr ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "VkpTextRecognizerOptions{configLabel=" + configLabel
        + ", modelDir=" + modelDir
        + ", useGoogleOcr=" + useGoogleOcr + "}";
  }

  public VkpTextRecognizerOptions(String configLabel, String modelDir, boolean useGoogleOcr) {
    this.configLabel = configLabel;
    this.modelDir = modelDir;
    this.useGoogleOcr = useGoogleOcr;
  }

  @Override
  public final String getConfigLabel() {
    return configLabel;
  }

  @Override
  public final String getModelDir() {
    return modelDir;
  }

  @Override
  public final boolean isUseGoogleOcr() {
    return useGoogleOcr;
  }
}
