/*
 * Holds a numeric range as two BigDecimal bounds, from and to, each null until set, and binds it
 * to XML through Castor: marshal writes it out, the static unmarshal reads one back, and validate
 * checks it against its mapping.
 */
package com.norberen.imtk.xml.mfcobol;

public class NumericRange implements java.io.Serializable
{
	
	
	
	private java.math.BigDecimal _from;
	
	
	/**
	 * Stored as given; nothing in this class relates it to the from bound.
	 */
	private java.math.BigDecimal _to;
	

	
	public NumericRange()
	{
		super();
	}
	
	
	
	
	public java.math.BigDecimal getFrom()
	{
		return this._from;
	}
	
	public java.math.BigDecimal getTo()
	{
		return this._to;
	}
	
	public boolean isValid()
	{
		try
		{
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex)
		{
			return false;
		}
		return true;
	}
	
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Castor's static Marshaller finds the class mapping for this object and writes it as XML
		// to the writer.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}
	
	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}
	
	public void setFrom(java.math.BigDecimal from)
	{
		this._from = from;
	}
	
	public void setTo(java.math.BigDecimal to)
	{
		this._to = to;
	}
	
	public static NumericRange unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Castor builds a new NumericRange from the reader's XML; the cast is needed because
		// unmarshal returns Object.
		return (NumericRange) org.exolab.castor.xml.Unmarshaller.unmarshal(NumericRange.class, reader);
	}
	
	public void validate() throws org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
