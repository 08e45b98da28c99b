/*
 * Holds update information: current and required version strings, a message and a required flag.
 * Only message and required have setters; the version strings can only be read through this class.
 */
package co.renmetor.objects;

public class UpdateObject {
    private String currentVersion;
    private String message;
    private String requiredVersion;
    private boolean required;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getMessage() {
        return message;
    }

    public String getRequiredVersion() {
        return requiredVersion;
    }

    public boolean isRequired() {
        return required;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
