/*
 * Exposes an id and a hasPhone flag through getters.
 */
package co.renmetor.objects;

public class VerifyForwarding {
    private String id;
    private boolean hasPhone;
    private String displayFormat;

    public String getId() {
        return id;
    }

    public boolean hasPhone() {
        return hasPhone;
    }
}
