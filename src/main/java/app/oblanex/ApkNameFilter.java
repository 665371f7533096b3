package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkNameFilter implements FilenameFilter {

  /** Prefix of the APK names accepted by this filter. */
  public final String prefix;

  public ApkNameFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File dir, String name) {
    // Accepts only names of the form prefix-anything.apk; a file named exactly prefix.apk is
    // rejected.
    return (name.startsWith(prefix + "-") && name.endsWith(".apk"));
  }
}
