/*
 * Holds a category's tag together with its visible and draggable flags, and passes it through a
 * Parcel. equals and hashCode both use all three fields, so equal instances always hash alike.
 */
package allen.town.focus_common.model

import android.os.Parcel
import android.os.Parcelable

class CategoryInfo : Parcelable {
    private val tag: String
    private var visible: Boolean
    private var dragAble: Boolean

    constructor(tag: String, visible: Boolean, dragAble: Boolean) {
        this.tag = tag
        this.visible = visible
        this.dragAble = dragAble
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryInfo) return false
        val that = other
        // Returns true only when the tag, visible and dragAble all match.
        if (if (tag != that.tag) false else visible == that.visible) return dragAble == that.dragAble
        return false
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (if (dragAble) 1 else 0)
        return result
    }

    /**
     * Fields are written as string, int, int in this order, and createFromParcel reads them back
     * in the same order, so the two methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag)
        out.writeInt(if (visible) 1 else 0)
        out.writeInt(if (dragAble) 1 else 0)
    }

    override fun toString(): String {
        return "CategoryInfo(tag=" + tag + ", visible=" + visible + ", dragAble=" + dragAble + ')'
    }

    class CategoryInfoCreator : Parcelable.Creator<CategoryInfo> {
        /**
         * Any nonzero int reads back as true. The tag is asserted non-null, so a parcel holding a
         * null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): CategoryInfo {
            return CategoryInfo(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryInfo> = CategoryInfoCreator()
    }
}
