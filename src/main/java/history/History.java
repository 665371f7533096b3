/*
 * Record of one translation: language and text on each side, a row id that the constructor leaves
 * at 0, and a timestamp that is boxed on construction and unboxed by getTimestamp.
 */
package history;

import java.io.Serializable;

public class History implements Serializable {
    public String desLanguage;
    public String desText;
    public int id;
    public String srcLanguage;
    public String srcText;
    public Long timestamp;

    public History(String srcLanguage, String desLanguage, String srcText, String desText, long timestamp) {
        this.srcLanguage = srcLanguage;
        this.desLanguage = desLanguage;
        this.srcText = srcText;
        this.desText = desText;
        this.timestamp = Long.valueOf(timestamp);
    }

    public long getTimestamp() {
        return this.timestamp.longValue();
    }
}
