/*
 * Operations of the pack extraction backend used by the classes here. ChunkFileFetcher awaits the
 * task from getChunkFileDescriptor and expects a ParcelFileDescriptor result.
 */
package app.oblanex;

import java.util.List;
import java.util.Map;

import com.google.android.gms.tasks.Task;

public interface PackExtractor {

  void notifyModuleState(int sessionId, String packName);
  void cancelSession(int sessionId);
  void stop();
  Task getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber);

  Task startDownload(Map<String, Long> packSizes);

  void removePacks(List<String> packNames);

  void notifyChunkCompleted(int sessionId, String packName, String sliceId, int chunkNumber);

}
