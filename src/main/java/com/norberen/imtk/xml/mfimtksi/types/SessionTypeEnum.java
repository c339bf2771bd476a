package com.norberen.imtk.xml.mfimtksi.types;

/**
 * Session type of a generated bean.
 */
public class SessionTypeEnum implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * The stateless type
     */
    public static final int STATELESS_TYPE = 0;

    /**
     * The instance of the stateless type
     */
    public static final SessionTypeEnum STATELESS = new SessionTypeEnum(STATELESS_TYPE, "stateless");

    /**
     * The stateful type
     */
    public static final int STATEFUL_TYPE = 1;

    /**
     * The instance of the stateful type
     */
    public static final SessionTypeEnum STATEFUL = new SessionTypeEnum(STATEFUL_TYPE, "stateful");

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

    private SessionTypeEnum(int type, java.lang.String value) {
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
     * @return the type of this SessionTypeEnum
     */
    public int getType() {
        return this.type;
    }

    /**
     * Method init
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("stateless", STATELESS);
        members.put("stateful", STATEFUL);
        return members;
    }

    /**
     * Method toString
     *
     * @return the String representation of this SessionTypeEnum
     */
    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * Method valueOf. Returns a new SessionTypeEnum based on the given String value.
     *
     * @param string
     * @return the SessionTypeEnum value of parameter 'string'
     * @throws IllegalArgumentException if the value is not one of the schema's values
     */
    public static com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            String err = "'" + string + "' is not a valid SessionTypeEnum";
            throw new IllegalArgumentException(err);
        }
        return (SessionTypeEnum) obj;
    }

}
