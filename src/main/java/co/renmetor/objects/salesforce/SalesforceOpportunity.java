/*
 * Serializable holder for an opportunity's id and stage name, read through its two getters, with a
 * fixed serialVersionUID for stable serialization.
 */
package co.renmetor.objects.salesforce;

import java.io.Serializable;

public class SalesforceOpportunity implements Serializable {
    private static final long serialVersionUID = 7450715624582636786L;

    private String id;
    private String stageName;

    public String getId() {
        return id;
    }

    public String getStageName() {
        return stageName;
    }
}
