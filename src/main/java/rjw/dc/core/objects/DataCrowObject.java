/*
 * A record of one module: its values in the order of the table's columns, value 0 being the ID.
 */
package rjw.dc.core.objects;

import rjw.dc.util.Resources;
import rjw.flex.settings.Settings;

public abstract class DataCrowObject {

    private final String tableName;
    private final String[] columns;
    private final String[] labels;
    private final String requiredSetting;
    private final Object[] values;

    protected DataCrowObject(String tableName, String[] columns, String[] labels, String requiredSetting) {
        this.tableName = tableName;
        this.columns = columns;
        this.labels = labels;
        this.requiredSetting = requiredSetting;
        this.values = new Object[columns.length];
    }

    public String getTableName() {
        return tableName;
    }

    public String[] getColumns() {
        return columns;
    }

    /** The column headers, from the label keys. */
    public String[] getLabels() {
        String[] texts = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
            texts[i] = Resources.getText(labels[i]);
        return texts;
    }

    public Object[] getValues() {
        return values.clone();
    }

    /** Takes the values in column order; extra values are ignored. */
    public void setValues(Object[] newValues) {
        System.arraycopy(newValues, 0, values, 0, Math.min(values.length, newValues.length));
    }

    public void setValue(int index, Object value) {
        values[index] = value;
    }

    /** True when the field's index is in the module's required fields setting. */
    public boolean isRequired(int field) {
        Object required = Settings.getValue(requiredSetting);
        if (required instanceof int[])
            for (int index : (int[]) required)
                if (index == field)
                    return true;
        return false;
    }

    public boolean isImdbUpdateAllowed() {
        return false;
    }

    public boolean isAmazonUpdateAllowed() {
        return false;
    }
}
