package com.norberen.imtk.xml.mfimtksi;

import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Class JavaInterfacePropertiesType.
 * 
 */
public class JavaInterfacePropertiesType extends ServicePropertiesType
implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Field _generationType
     */
    private java.lang.String _generationType;

    /**
     * Field _j2eeVersion
     */
    private java.lang.String _j2eeVersion;

    /**
     * Field _beanName
     */
    private java.lang.String _beanName;

    /**
     * Field _packageName
     */
    private java.lang.String _packageName;

    /**
     * Field _sessionType
     */
    private SessionTypeEnum _sessionType;

    /**
     * Field _ejbName
     */
    private java.lang.String _ejbName;

    /**
     * Field _jarName
     */
    private java.lang.String _jarName;

    /**
     * Field _applicationServer
     */
    private java.lang.String _applicationServer;

    /**
     * Field _serverHost
     */
    private java.lang.String _serverHost;

    /**
     * Field _serverPort
     */
    private java.lang.String _serverPort;

    /**
     * Field _compilerClasspath
     */
    private java.lang.String _compilerClasspath;

    // ----------------/
    // - Constructors -/
    // ----------------/

    /**
     * Method constructor
     */
    public JavaInterfacePropertiesType() {
        // The ServicePropertiesType constructor runs first. Every field declared here then starts
        // as null.
        super();
    }

    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Returns the value of field 'applicationServer'.
     * 
     * @return String
     * @return the value of field 'applicationServer'.
     */
    public java.lang.String getApplicationServer(){
        // The getters return fields exactly as stored, so a property that was never set or
        // unmarshalled comes back null.
        return this._applicationServer;
    }

    /**
     * Returns the value of field 'beanName'.
     * 
     * @return String
     * @return the value of field 'beanName'.
     */
    public java.lang.String getBeanName(){
        return this._beanName;
    }

    /**
     * Returns the value of field 'compilerClasspath'.
     * 
     * @return String
     * @return the value of field 'compilerClasspath'.
     */
    public java.lang.String getCompilerClasspath(){
        return this._compilerClasspath;
    }

    /**
     * Returns the value of field 'ejbName'.
     * 
     * @return String
     * @return the value of field 'ejbName'.
     */
    public java.lang.String getEjbName(){
        return this._ejbName;
    }

    /**
     * Returns the value of field 'generationType'.
     * 
     * @return String
     * @return the value of field 'generationType'.
     */
    public java.lang.String getGenerationType(){
        return this._generationType;
    }

    /**
     * Returns the value of field 'j2eeVersion'.
     * 
     * @return String
     * @return the value of field 'j2eeVersion'.
     */
    public java.lang.String getJ2eeVersion(){
        return this._j2eeVersion;
    }

    /**
     * Returns the value of field 'jarName'.
     * 
     * @return String
     * @return the value of field 'jarName'.
     */
    public java.lang.String getJarName(){
        return this._jarName;
    }

    /**
     * Returns the value of field 'packageName'.
     * 
     * @return String
     * @return the value of field 'packageName'.
     */
    public java.lang.String getPackageName(){
        return this._packageName;
    }

    /**
     * Returns the value of field 'serverHost'.
     * 
     * @return String
     * @return the value of field 'serverHost'.
     */
    public java.lang.String getServerHost(){
        return this._serverHost;
    }

    /**
     * Returns the value of field 'serverPort'.
     * 
     * @return String
     * @return the value of field 'serverPort'.
     */
    public java.lang.String getServerPort(){
        // The port is kept as text, not a number. This class checks neither its range nor its
        // format, so any parsing is left to whoever reads it.
        return this._serverPort;
    }

    /**
     * Returns the value of field 'sessionType'.
     * 
     * @return SessionTypeEnum
     * @return the value of field 'sessionType'.
     */
    public SessionTypeEnum getSessionType(){
        // Unlike the other properties, sessionType is a SessionTypeEnum, so only values of that
        // type can be stored.
        return this._sessionType;
    }

    /**
     * Method isValid
     * 
     * @return boolean
     */
    public boolean isValid(){
        try {
            // Only ValidationException is turned into false. Any other exception raised while
            // validating still reaches the caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     * 
     * @param out
     * 
     * @throws MarshalException
     * @throws ValidationException
     * 
     * @see org.exolab.castor.xml.Marshaller
     * @see org.exolab.castor.xml.Marshaller#marshal(java.lang.Object)
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // marshal passes this object, so Castor writes it as JavaInterfacePropertiesType using
        // that class's descriptor.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * 
     * @param handler
     * 
     * @throws IOException
     * @throws MarshalException
     * @throws ValidationException
     * 
     * @see org.exolab.castor.xml.Marshaller
     * @see org.exolab.castor.xml.Marshaller#marshal(java.lang.Object)
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Same as the Writer form, but emits SAX events to the handler instead of text.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'applicationServer'.
     * 
     * @param applicationServer the value of field
     * 'applicationServer'.
     */
    public void setApplicationServer(
            final java.lang.String applicationServer){
        // Like the other setters, this stores the value as given, null included, with no trimming
        // or checks. Values are checked only by validate or during marshalling.
        this._applicationServer = applicationServer;
    }

    /**
     * Sets the value of field 'beanName'.
     * 
     * @param beanName the value of field 'beanName'.
     */
    public void setBeanName(
            final java.lang.String beanName){
        this._beanName = beanName;
    }

    /**
     * Sets the value of field 'compilerClasspath'.
     * 
     * @param compilerClasspath the value of field
     * 'compilerClasspath'.
     */
    public void setCompilerClasspath(
            final java.lang.String compilerClasspath){
        this._compilerClasspath = compilerClasspath;
    }

    /**
     * Sets the value of field 'ejbName'.
     * 
     * @param ejbName the value of field 'ejbName'.
     */
    public void setEjbName(
            final java.lang.String ejbName){
        this._ejbName = ejbName;
    }

    /**
     * Sets the value of field 'generationType'.
     * 
     * @param generationType the value of field 'generationType'.
     */
    public void setGenerationType(
            final java.lang.String generationType){
        this._generationType = generationType;
    }

    /**
     * Sets the value of field 'j2eeVersion'.
     * 
     * @param j2eeVersion the value of field 'j2eeVersion'.
     */
    public void setJ2eeVersion(
            final java.lang.String j2eeVersion){
        this._j2eeVersion = j2eeVersion;
    }

    /**
     * Sets the value of field 'jarName'.
     * 
     * @param jarName the value of field 'jarName'.
     */
    public void setJarName(
            final java.lang.String jarName){
        this._jarName = jarName;
    }

    /**
     * Sets the value of field 'packageName'.
     * 
     * @param packageName the value of field 'packageName'.
     */
    public void setPackageName(
            final java.lang.String packageName){
        this._packageName = packageName;
    }

    /**
     * Sets the value of field 'serverHost'.
     * 
     * @param serverHost the value of field 'serverHost'.
     */
    public void setServerHost(
            final java.lang.String serverHost){
        // The host is stored unchecked. An empty or malformed value is not rejected here.
        this._serverHost = serverHost;
    }

    /**
     * Sets the value of field 'serverPort'.
     * 
     * @param serverPort the value of field 'serverPort'.
     */
    public void setServerPort(
            final java.lang.String serverPort){
        // Any string is accepted, including one that is not a number or is outside the valid port
        // range.
        this._serverPort = serverPort;
    }

    /**
     * Sets the value of field 'sessionType'.
     * 
     * @param sessionType the value of field 'sessionType'.
     */
    public void setSessionType(
            final SessionTypeEnum sessionType){
        // Null clears the session type.
        this._sessionType = sessionType;
    }

    /**
     * Method unmarshal
     * 
     * @param reader
     * 
     * @throws MarshalException
     * @throws ValidationException
     * 
     * @return JavaInterfacePropertiesType
     * 
     * @see org.exolab.castor.xml.Unmarshaller
     * @see org.exolab.castor.xml.Unmarshaller#unmarshal(java.lang.Class,
     * java.io.Reader)
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast checks that Castor built this type, but the method is declared to return
        // Object, so callers cast again.
        return (com.norberen.imtk.xml.mfimtksi.JavaInterfacePropertiesType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtksi.JavaInterfacePropertiesType.class, reader);
    }

    /**
     * Method validate
     * 
     * @throws ValidationException
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call and checks this object against its class
        // descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
