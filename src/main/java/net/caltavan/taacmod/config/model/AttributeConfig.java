/*
 * Holds one attribute change as an attribute name, amount and operation name.
 */
package net.caltavan.taacmod.config.model;

public class AttributeConfig {
    public String attribute;
    public double amount;
    public String operation;

    /**
     * Leaves attribute and operation null and amount zero.
     */
    public AttributeConfig() {
    }

    public AttributeConfig(String attribute, double amount, String operation) {
        this.attribute = attribute;
        this.amount = amount;
        this.operation = operation;
    }
}
