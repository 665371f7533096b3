package history;

import java.io.Serializable;

public class History implements Serializable {
    public String desLanguage;
    public String desText;
    /**
     * Zero means not yet stored: insert binds it through nullif(?, 0), leaving the key to the
     * database.
     */
    public int id;
    public String srcLanguage;
    public String srcText;
    public Long timestamp;

    public History(String str, String str2, String str3, String str4, long j) {
        this.srcLanguage = str;
        this.desLanguage = str2;
        this.srcText = str3;
        this.desText = str4;
        this.timestamp = Long.valueOf(j);
    }

    public long getTimestamp() {
        return this.timestamp.longValue();
    }
}
