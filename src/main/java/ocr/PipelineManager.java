/*
 * Builds, starts and tears down one recognition pipeline held in a static field that every
 * PipelineManager shares. run first releases the cached pipeline when its config label differs
 * from the current options. Unless this manager has already started, run then builds a
 * RecordMessage from the options, caches it as a CachedPipeline and starts it, reporting failure
 * as a VkpStatus instead of throwing. release stops and closes the cached pipeline, clears the
 * static field and resets this manager's flags.
 */
package ocr;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.libraries.vision.visionkit.pipeline.alt.PipelineException;
import com.google.android.libraries.vision.visionkit.pipeline.alt.b_2;

import proto.DetectorConfig;
import proto.Equality;
import proto.GeneratedBuilder;
import proto.NestedFieldInfo;
import proto.PresentValue;
import proto.RecordMessage;
import proto.RunnerConfig;
import proto.TextRecognizerConfig;

public final class PipelineManager {
	/**
	 * Static, so all managers share one pipeline; a manager whose options carry another config
	 * label discards it in run.
	 */
	public static CachedPipeline cachedPipeline;
	public final RecognizerOptions options;
	public boolean closed = true;
	/**
	 * Set only after a successful start in run and cleared by release; while true, run returns
	 * success without touching the pipeline.
	 */
	public boolean started;

	public final VkpStatus run() {
		VkpStatus resultStatus;
		// A label mismatch releases the old pipeline first, so the null check below rebuilds it;
		// e.g. cached label "a" with options label "b" leads to release, then a rebuild.
		if (!canReuse()) {
			release();
		}
		if (started) {
			resultStatus = VkpStatus.success();
		} else {
			// A cached pipeline with a matching label is reused as is, because canReuse compares
			// only the label and not the model dir or useGoogleOcr.
			if (cachedPipeline == null) {
				RecognizerOptions recognizerOptions = this.options;
				boolean useGoogleOcr = recognizerOptions.isUseGoogleOcr();
				String configLabel = recognizerOptions.getConfigLabel();
				String modelDir = recognizerOptions.getModelDir();
				GeneratedBuilder newPipelineBuilder = RecordMessage.newBuilder();
				GeneratedBuilder optionsBuilder = DetectorConfig.newBuilder();
				GeneratedBuilder textRecognizerOptionsBuilder = TextRecognizerConfig.newBuilder();
				// Every mutation of a builder's instance below is preceded by this same guard,
				// which calls copyOnWrite and clears isBuilt before the instance is changed.
				if (textRecognizerOptionsBuilder.isBuilt) {
					textRecognizerOptionsBuilder.copyOnWrite();
					textRecognizerOptionsBuilder.isBuilt = false;
				}
				TextRecognizerConfig.setModelDir((TextRecognizerConfig) textRecognizerOptionsBuilder.instance, modelDir);
				if (textRecognizerOptionsBuilder.isBuilt) {
					textRecognizerOptionsBuilder.copyOnWrite();
					textRecognizerOptionsBuilder.isBuilt = false;
				}
				TextRecognizerConfig.setConfigLabel((TextRecognizerConfig) textRecognizerOptionsBuilder.instance, configLabel);
				if (textRecognizerOptionsBuilder.isBuilt) {
					textRecognizerOptionsBuilder.copyOnWrite();
					textRecognizerOptionsBuilder.isBuilt = false;
				}
				TextRecognizerConfig.setUseGoogleOcr((TextRecognizerConfig) textRecognizerOptionsBuilder.instance, useGoogleOcr);
				// Inner messages are built before being set on their parent: the text recognizer
				// config goes into the detector config, which joins the runner config in the
				// RecordMessage.
				TextRecognizerConfig detection = (TextRecognizerConfig) textRecognizerOptionsBuilder.build();
				if (optionsBuilder.isBuilt) {
					optionsBuilder.copyOnWrite();
					optionsBuilder.isBuilt = false;
				}
				DetectorConfig.setTextRecognizerConfig((DetectorConfig) optionsBuilder.instance, detection);
				if (optionsBuilder.isBuilt) {
					optionsBuilder.copyOnWrite();
					optionsBuilder.isBuilt = false;
				}
				DetectorConfig.applyDefault((DetectorConfig) optionsBuilder.instance);
				GeneratedBuilder nestedFieldsBuilder = NestedFieldInfo.newBuilder();
				if (nestedFieldsBuilder.isBuilt) {
					nestedFieldsBuilder.copyOnWrite();
					nestedFieldsBuilder.isBuilt = false;
				}
				NestedFieldInfo.applyDefault((NestedFieldInfo) nestedFieldsBuilder.instance);
				if (optionsBuilder.isBuilt) {
					optionsBuilder.copyOnWrite();
					optionsBuilder.isBuilt = false;
				}
				DetectorConfig.setNestedFieldInfo((DetectorConfig) optionsBuilder.instance, (NestedFieldInfo) nestedFieldsBuilder.build());
				if (newPipelineBuilder.isBuilt) {
					newPipelineBuilder.copyOnWrite();
					newPipelineBuilder.isBuilt = false;
				}
				RecordMessage.setDetectorConfig((RecordMessage) newPipelineBuilder.instance, (DetectorConfig) optionsBuilder.build());
				GeneratedBuilder optionsBuilder2 = RunnerConfig.newBuilder();
				if (optionsBuilder2.isBuilt) {
					optionsBuilder2.copyOnWrite();
					optionsBuilder2.isBuilt = false;
				}
				RunnerConfig.applyDefault((RunnerConfig) optionsBuilder2.instance);
				if (newPipelineBuilder.isBuilt) {
					newPipelineBuilder.copyOnWrite();
					newPipelineBuilder.isBuilt = false;
				}
				RecordMessage.setRunnerConfig((RecordMessage) newPipelineBuilder.instance, (RunnerConfig) optionsBuilder2.build());
				RecordMessage pipelineConfig = (RecordMessage) newPipelineBuilder.build();
				String configLabel2 = this.options.getConfigLabel();
				// The request name follows useGoogleOcr, and the config label is read again from
				// the options for the CachedPipeline.
				String str = useGoogleOcr ? "mlkit_google_ocr_pipeline" : "mlkit_ocr_pipeline";

				cachedPipeline = new CachedPipeline(pipelineConfig, configLabel2, str);
			}

			try {
				b_2 pipeline = cachedPipeline;
				long handle = pipeline.c;
				// A zero value in c counts as closed or uninitialized; this code-9 exception falls
				// into the outer catch and becomes a failure status.
				if (handle == 0L) {
					throw new PipelineException(9, "Pipeline has been closed or was not initialized");
				}
				try {
					// Lets the catch below compile: the native calls may throw PipelineException undeclared.
					if (false) {
						throw (PipelineException) null;
					}
					pipeline.b.start(handle);
					pipeline.b.waitUntilIdle(pipeline.c);
				} catch (PipelineException e) {
					pipeline.b.stop(pipeline.c);
					throw e;
				}
				this.started = true;
				resultStatus = VkpStatus.success();
			} catch (PipelineException e) {
				// An absent root cause gives an empty string and a message that is only the
				// prefix; root cause "x" gives "Failed to initialize detector. x".
				String rootCause = (String) e.getRootCauseMessage().orElse("");
				resultStatus = new RemoteExceptionStatus(new PresentValue<>(new RemoteException(
						rootCause.length() != 0 ?
								"Failed to initialize detector. ".concat(rootCause) :
								new String("Failed to initialize detector. "))));
			}

		}
		return resultStatus;

	}

	public PipelineManager(Context context, RecognizerOptions options) {
		this.options = options;
	}

	/**
	 * With nothing cached only the flags change; if this manager started the pipeline and stop
	 * fails, the IllegalStateException skips the close and leaves the static field set.
	 */
	public final void release() {
		if (cachedPipeline != null) {
			if (this.started) {
				b_2 pipeline = cachedPipeline;
				long handle = pipeline.c;
				if (handle == 0L) {
					throw new IllegalStateException("Pipeline has been closed or was not initialized");
				}
				if (!pipeline.b.stop(handle)) {
					throw new IllegalStateException("Pipeline did not stop successfully.");
				}
			}
			CachedPipeline cachedPipeline2 = cachedPipeline;
			// Locks on the pipeline while closing; setting c to 0 afterwards makes later calls see
			// it as closed.
			synchronized (cachedPipeline2) {
				long handle = cachedPipeline2.c;
				// A zero handle means the pipeline is already closed.
				if (handle != 0L) {
					cachedPipeline2.b.stop(handle);
					cachedPipeline2.b.close(cachedPipeline2.c, cachedPipeline2.d, cachedPipeline2.e, cachedPipeline2.f);
					cachedPipeline2.c = 0L;
					cachedPipeline2.b.c();
				}
			}
			// Clearing the static field makes the next run build a fresh pipeline.
			cachedPipeline = null;

		}
		this.started = false;
		this.closed = true;
	}

	/**
	 * True when nothing is cached or Equality.equal finds the cached label equal to the options'
	 * label.
	 */
	public final boolean canReuse() {
		return cachedPipeline == null || Equality.equal(cachedPipeline.configLabel, this.options.getConfigLabel());
	}

}
