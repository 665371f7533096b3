/*
 * Passes the pipeline config and request name to b_2 and keeps the config label, which
 * PipelineManager.canReuse compares with the current options' label.
 */
package ocr;

import proto.RecordMessage;

/**
 * Represents a cached pipeline
 *
 * <p>See {@link PipelineManager#cachedPipeline}.
 */
public final class CachedPipeline extends com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 {
    public final String configLabel;

    public CachedPipeline(RecordMessage pipelineConfig, String configLabel, String requestName) {
        super(pipelineConfig, requestName);
        this.configLabel = configLabel;
    }
}
