package co.renmetor.objects.salesforce;

import java.io.Serializable;

/**
 * One of the task types a Salesforce activity can be logged as: the value sent and its label.
 */
public class SalesforceTaskType implements Serializable {
    private static final long serialVersionUID = 1L;

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
