package com.norberen.imtk.xml.mfimtkproperties.types;

/**
 * Session attribute of the Connector element of a service's .properties file.
 */
public class ConnectorTypeSessionType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * The Stateless type
     */
    public static final int STATELESS_TYPE = 0;

    /**
     * The instance of the Stateless type
     */
    public static final ConnectorTypeSessionType STATELESS = new ConnectorTypeSessionType(STATELESS_TYPE, "Stateless");

    /**
     * The Statefull type
     */
    public static final int STATEFULL_TYPE = 1;

    /**
     * The instance of the Statefull type
     */
    public static final ConnectorTypeSessionType STATEFULL = new ConnectorTypeSessionType(STATEFULL_TYPE, "Statefull");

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

    private ConnectorTypeSessionType(int type, java.lang.String value) {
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
     * @return the type of this ConnectorTypeSessionType
     */
    public int getType() {
        return this.type;
    }

    /**
     * Method init
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("Stateless", STATELESS);
        members.put("Statefull", STATEFULL);
        return members;
    }

    /**
     * Method toString
     *
     * @return the String representation of this ConnectorTypeSessionType
     */
    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * Method valueOf. Returns a new ConnectorTypeSessionType based on the given String value.
     *
     * @param string
     * @return the ConnectorTypeSessionType value of parameter 'string'
     * @throws IllegalArgumentException if the value is not one of the schema's values
     */
    public static com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            String err = "'" + string + "' is not a valid ConnectorTypeSessionType";
            throw new IllegalArgumentException(err);
        }
        return (ConnectorTypeSessionType) obj;
    }

}
