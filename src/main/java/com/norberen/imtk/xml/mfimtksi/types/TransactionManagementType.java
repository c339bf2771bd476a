package com.norberen.imtk.xml.mfimtksi.types;

/**
 * Who manages the transactions of a deployed service.
 */
public class TransactionManagementType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * The containerManaged type
     */
    public static final int CONTAINERMANAGED_TYPE = 0;

    /**
     * The instance of the containerManaged type
     */
    public static final TransactionManagementType CONTAINERMANAGED = new TransactionManagementType(CONTAINERMANAGED_TYPE, "containerManaged");

    /**
     * The applicationManaged type
     */
    public static final int APPLICATIONMANAGED_TYPE = 1;

    /**
     * The instance of the applicationManaged type
     */
    public static final TransactionManagementType APPLICATIONMANAGED = new TransactionManagementType(APPLICATIONMANAGED_TYPE, "applicationManaged");

    /**
     * Field _memberTable. Must follow the constants, which it holds.
     */
    private static java.util.Hashtable _memberTable = init();

    /**
     * Field type
     */
    private int type = -1;

    /**
     * Field stringValue
     */
    private java.lang.String stringValue = null;

    //----------------/
    //- Constructors -/
    //----------------/

    private TransactionManagementType(int type, java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method enumerate
     *
     * @return an enumeration of all values of this type
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    /**
     * Method getType
     *
     * @return the type of this TransactionManagementType
     */
    public int getType() {
        return this.type;
    }

    /**
     * Method init
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("containerManaged", CONTAINERMANAGED);
        members.put("applicationManaged", APPLICATIONMANAGED);
        return members;
    }

    /**
     * Method toString
     *
     * @return the String representation of this TransactionManagementType
     */
    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * Method valueOf. Returns a new TransactionManagementType based on the given String value.
     *
     * @param string
     * @return the TransactionManagementType value of parameter 'string'
     * @throws IllegalArgumentException if the value is not one of the schema's values
     */
    public static com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            String err = "'" + string + "' is not a valid TransactionManagementType";
            throw new IllegalArgumentException(err);
        }
        return (TransactionManagementType) obj;
    }

}
