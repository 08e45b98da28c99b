package co.renmetor.objects.salesforce;

import java.io.Serializable;

/** An activity (task, call, meeting) of a matched Salesforce record, open or in its history. */
public class SalesforceActivity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String subject;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }
}
