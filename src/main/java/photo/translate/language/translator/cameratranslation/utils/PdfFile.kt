/*
 * Holds a PDF's name, path, creation time and size.
 */
package photo.translate.language.translator.cameratranslation.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PdfFile(var name: String, var path: String, var createdDate : Long?, var size : String?) : Serializable {
    /**
     * Equality and hashing use only the name, so files differing just in path, date or size count
     * as the same.
     */
    override fun equals(other: Any?): Boolean {
        return other is PdfFile && other.name == this.name
    }

    override fun toString(): String {
        return this.name
    }

    override fun hashCode(): Int {
        return this.name.hashCode()

    }

}
