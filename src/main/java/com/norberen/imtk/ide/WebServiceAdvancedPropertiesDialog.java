/*
 * Dialog for editing a web service's namespace and endpoint URL in a WsdlPropertiesPanel, filled
 * in from the constructor's arguments. The getters read the panel's current values, and
 * okButtonAction rejects either value when it contains a space.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.ErrorPane;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class WebServiceAdvancedPropertiesDialog
extends IdePropertiesDialog {
  private WsdlPropertiesPanel propertiesPanel;

  public WebServiceAdvancedPropertiesDialog(IdeFrame ideFrame, String serviceNamespace, String endpointUrl) {
    super(ideFrame, getString("imtk.ide.dialogs.webServiceAdvancedPropertiesDialog.title"), "WebServiceAdvancedPropertiesDialog");

    JPanel contentPane = (JPanel)getContentPane();
    contentPane.setLayout(new BorderLayout(0,0));
    contentPane.add(this.propertiesPanel = new WsdlPropertiesPanel(this), BorderLayout.CENTER);

    this.propertiesPanel.setServiceNamespace(serviceNamespace);
    this.propertiesPanel.setEndpointUrl(endpointUrl);
  }

  public String getServiceNamespace()
  {
    return this.propertiesPanel.getServiceNamespace();
  }

  public String getEndpointUrl()
  {
    return this.propertiesPanel.getEndpointUrl();
  }

  public boolean okButtonAction()
  {
	  
	  // Only the plain space character is tested. The namespace is checked first, so at most one
	  // error is shown per click, and false keeps the values from being accepted.
	  if(getServiceNamespace().indexOf(" ") >= 0) {
		  ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.namespaceDoesNotSupportAnyWhiteSpaces"));
		  return false;
		  
	  }
	  else if(getEndpointUrl().indexOf(" ") >= 0) {
		  ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.urlDoesNotSupportAnyWhiteSpaces"));
		  return false;
		  
	  }
	  else return true;
	  	
  }
}
