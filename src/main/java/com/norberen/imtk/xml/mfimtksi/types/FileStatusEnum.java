package com.norberen.imtk.xml.mfimtksi.types;

/**
 * Status of a service's application files: already deployed, or still to be deployed.
 */
public class FileStatusEnum implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * The deployed type
     */
    public static final int DEPLOYED_TYPE = 0;

    /**
     * The instance of the deployed type
     */
    public static final FileStatusEnum DEPLOYED = new FileStatusEnum(DEPLOYED_TYPE, "deployed");

    /**
     * The needsDeploying type
     */
    public static final int NEEDSDEPLOYING_TYPE = 1;

    /**
     * The instance of the needsDeploying type
     */
    public static final FileStatusEnum NEEDSDEPLOYING = new FileStatusEnum(NEEDSDEPLOYING_TYPE, "needsDeploying");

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

    private FileStatusEnum(int type, java.lang.String value) {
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
     * @return the type of this FileStatusEnum
     */
    public int getType() {
        return this.type;
    }

    /**
     * Method init
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("deployed", DEPLOYED);
        members.put("needsDeploying", NEEDSDEPLOYING);
        return members;
    }

    /**
     * Method toString
     *
     * @return the String representation of this FileStatusEnum
     */
    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * Method valueOf. Returns a new FileStatusEnum based on the given String value.
     *
     * @param string
     * @return the FileStatusEnum value of parameter 'string'
     * @throws IllegalArgumentException if the value is not one of the schema's values
     */
    public static com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            String err = "'" + string + "' is not a valid FileStatusEnum";
            throw new IllegalArgumentException(err);
        }
        return (FileStatusEnum) obj;
    }

}
