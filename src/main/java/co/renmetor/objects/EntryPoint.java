/*
 * Serializable value object holding six string fields for an entry point, read through getters.
 * Its equals and hashCode both cover all six fields and treat two nulls as equal.
 */
package co.renmetor.objects;

import java.io.Serializable;

public class EntryPoint implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible class
     * changes; changing it makes old serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 338446475173230838L;

    private String displayName;
    private String uberPhone;
    private String imageUrl;
    private String key;
    private String type;
    private String displayUberPhone;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an EntryPoint, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        EntryPoint entryPoint = (EntryPoint) o;

        // Each field check is null-safe: null matches only null, and otherwise String.equals
        // decides.
        if (displayName != null ? !displayName.equals(entryPoint.displayName) :
                entryPoint.displayName != null) return false;
        if (uberPhone != null ? !uberPhone.equals(entryPoint.uberPhone) :
                entryPoint.uberPhone != null) return false;
        if (imageUrl != null ? !imageUrl.equals(entryPoint.imageUrl) :
                entryPoint.imageUrl != null) return false;
        if (key != null ? !key.equals(entryPoint.key) : entryPoint.key != null) return false;
        if (type != null ? !type.equals(entryPoint.type) : entryPoint.type != null) return false;
        return displayUberPhone != null ? displayUberPhone.equals(entryPoint.displayUberPhone) :
                entryPoint.displayUberPhone == null;

    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayUberPhone() {
        return displayUberPhone;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getUberPhone() {
        return uberPhone;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field using the 31-multiplier scheme, with null contributing 0,
        // so equal objects get equal hashes. For example, an instance with every field null hashes
        // to 0.
        int result = displayName != null ? displayName.hashCode() : 0;
        result = 31 * result + (uberPhone != null ? uberPhone.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (displayUberPhone != null ? displayUberPhone.hashCode() : 0);
        return result;
    }
}
