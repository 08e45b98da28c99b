package co.renmetor.objects.salesforce;

import java.io.Serializable;

/**
 * A Salesforce record (contact, lead, account) that may be the contact's match, as the Salesforce
 * integration lists the people to choose among.
 */
public class SalesforceProfile implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private String name;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
