package com.norberen.imtk.wizard.mapping;

/**
 * Provides access to information about a COBOL assignment, a value assigned to a data item.
 *
 */
public class CobolAssignment
    implements ICobolAssignment
{
    /**
     * Not set by the constructor. It stays null until setOperationNode is called.
     */
    private IOperationNode  operationNode;
    private String          fullyQualifiedDataItemName;
    private String          value;

    /**
     * Construct a COBOL assignment specification with the given values.
     */
    public CobolAssignment(String fullyQualifiedDataItemName, String value)
    {
        // No checks are made: a null name or value is stored as given, and callers must handle it.
        this.fullyQualifiedDataItemName = fullyQualifiedDataItemName;
        this.value = value;
    }

    /**
     * (See <code>ICobolAssignment</code>).
     */
    public IOperationNode getOperationNode()
    {
        return operationNode;
    }

    /**
     * (See <code>ICobolAssignment</code>).
     */
    public void setOperationNode(IOperationNode operationNode)
    {
        this.operationNode = operationNode;
    }

    /**
     * (See <code>ICobolAssignment</code>).
     */
    public String getFullyQualifiedDataItemName()
    {
        return fullyQualifiedDataItemName;
    }

    /**
     * (See <code>ICobolAssignment</code>).
     */
    public void setFullyQualifiedDataItemName(String fullyQualifiedDataItemName)
    {
        this.fullyQualifiedDataItemName = fullyQualifiedDataItemName;
    }

    /**
     * (See <code>ICobolAssignment</code>).
     */
    public String getValue()
    {
        return value;
    }

    /**
     * (See <code>ICobolAssignment</code>).
     */
    public void setValue(String value)
    {
        this.value = value;
    }
}
