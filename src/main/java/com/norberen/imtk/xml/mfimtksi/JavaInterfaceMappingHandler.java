/*
 * Connects Castor's XML binding to the Java interface mappings held by an ImtkSiType. When
 * reading, Castor gets a copy of every mapping as an array. When parsing, newInstance makes an
 * empty JavaInterfaceMapping for each element, and setValue then appends it, so the list keeps
 * document order.
 */
package com.norberen.imtk.xml.mfimtksi;

class JavaInterfaceMappingHandler extends org.exolab.castor.xml.XMLFieldHandler {

	//------------------------------------------/
	//- Class/Member Variables --/
	//------------------------------------------/

	private final ImtkSiTypeDescriptor descriptor;

	//------------------------------------------/
	//- Constructor --/
	//------------------------------------------/

	JavaInterfaceMappingHandler(final ImtkSiTypeDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	//------------------------------------------/
	//- Methods --/
	//------------------------------------------/

	public java.lang.Object getValue(final java.lang.Object object)
			throws IllegalStateException {
		final ImtkSiType target = (ImtkSiType) object;
		// The result is a new array built from the list, so edits to it do not change the stored
		// mappings.
		return target.getJavaInterfaceMapping();
	} //-- java.lang.Object getValue( java.lang.Object )

	public void setValue(final java.lang.Object object, final java.lang.Object value)
			throws IllegalStateException, IllegalArgumentException {
		try {
			final ImtkSiType target = (ImtkSiType) object;
			// This appends rather than replaces, because Castor calls setValue once for each
			// parsed element.
			target.addJavaInterfaceMapping((JavaInterfaceMapping) value);
		} catch (final Exception ex) {
			// Any failure, such as a ClassCastException from a wrong object or value type, is
			// rethrown as IllegalStateException carrying only the text of ex.toString().
			throw new IllegalStateException(ex.toString());
		}
	} //-- void setValue( java.lang.Object, java.lang.Object )

	public java.lang.Object newInstance(final java.lang.Object parent) {
		return new JavaInterfaceMapping();
	} //-- java.lang.Object newInstance( java.lang.Object )

} //-- com.norberen.imtk.xml.mfimtksi.JavaInterfaceMappingHandler
