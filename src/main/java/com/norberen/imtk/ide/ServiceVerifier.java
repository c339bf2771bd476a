/*
 * Checks a service definition for naming clashes and shows the findings in a dialog. verify
 * collects error ValidationMessages into one list by way of verifyStructure. verifyStructure runs
 * the duplicate interface-field check first, then the conflict checks for interface fields and
 * then for reusable fields. Each check adds at most one error and stops at its first hit. The
 * list, which may be empty, goes to ValidationMessagePane.showDialog, and verify returns that
 * call's result.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.mapping.ValidationMessage;
import com.norberen.imtk.wizard.mapping.ValidationMessagePane;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.Component;
import java.util.ArrayList;

public class ServiceVerifier {
    /**
     * This is the only verify type handled. Any other value runs no checks, so the dialog receives
     * an empty list.
     */
    public static final int VERIFY_TYPE_STRUCTURE = 0;

    public static boolean verify(Component parentComponent, Service service, int verifyType) {
	ArrayList messages = new ArrayList();
	if (verifyType == VERIFY_TYPE_STRUCTURE) {
	    verifyStructure(messages, service);
	}

	// The dialog is shown even when no message was collected.
	return ValidationMessagePane.showDialog(parentComponent, messages);
    }

    private static void verifyStructure(ArrayList messages, Service service) {
	verifyUniqueTopLevelInterfaceFieldNames(messages, service);
	verifyTopLevelFieldAndOperationAndServiceConflicts(messages, service);
    }

    private static void verifyUniqueTopLevelInterfaceFieldNames(ArrayList messages, Service service) {
	boolean duplicateTopLevelInterfaceFieldNameFound = false;
	Operation[] operations = service.getOperations();
	// The outer condition ends the scan once an error is recorded, because the inner break only
	// leaves the parameter loop. This keeps the report to one duplicate.
	for (int oi = 0, oc = operations.length; oi < oc && !duplicateTopLevelInterfaceFieldNameFound; oi++) {
	    Operation operation = operations[oi];
	    Parameter[] topLevelParameters = operation.getParameters();
	    for (int pi = 0, pc = topLevelParameters.length; pi < pc; pi++) {
		Parameter topLevelParameter = topLevelParameters[pi];
		// Only parameters that have fields are tested here, but findOperationNames matches the
		// name against every parameter, with or without fields.
		if (topLevelParameter.getFieldCount() > 0) {
		    String topLevelParameterName = topLevelParameter.getName();

		    ArrayList operationNames = findOperationNames(operations, topLevelParameterName);
		    int operationNameCount = operationNames.size();

		    // The operation being examined is always in the list, so a count above one means
		    // another operation also uses the name. Example: "Order" in operations create and
		    // update gives the second message argument "create", "update", each name quoted.
		    if (operationNameCount > 1) {
			StringBuffer sb = new StringBuffer();
			for (int oni = 0; oni < operationNameCount; oni++) {
			    sb.append("\"");
			    sb.append(operationNames.get(oni));
			    sb.append("\"");
			    if (oni != operationNameCount - 1) {
				sb.append(", ");
			    }
			}

			ArrayList args = new ArrayList();
			args.add(topLevelParameterName);
			args.add(sb.toString());
			ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
				ImtkResources.getString("imtk.ide.errorMessages.duplicateInterfaceFieldNameInOperations", args));
			messages.add(message);

			duplicateTopLevelInterfaceFieldNameFound = true;
			break;
		    }
		}
	    }
	}
    }

    /**
     * Returns, in operation order, each distinct operation name that has a parameter with the
     * given name.
     */
    private static ArrayList findOperationNames(Operation[] operations, String topLevelParameterName) {
	ArrayList result = new ArrayList();
	for (int oi = 0, oc = operations.length; oi < oc; oi++) {
	    Operation operation = operations[oi];
	    String operationName = operation.getName();

	    Parameter[] parameters = operation.getParameters();
	    for (int pi = 0, pc = parameters.length; pi < pc; pi++) {
		Parameter parameter = parameters[pi];
		String currentParaemterName = parameter.getName();
		if (currentParaemterName.equals(topLevelParameterName)) {
		    // This skips operations that share a name, so each name is listed once.
		    if (!result.contains(operationName)) {
			result.add(operationName);
		    }
		    // One matching parameter is enough for an operation, so the remaining parameters are
		    // not checked.
		    break;
		}
	    }
	}

	return result;
    }

    private static void verifyTopLevelFieldAndOperationAndServiceConflicts(ArrayList messages, Service service) {
	verifyTopLevelInterfaceFieldAndOperationAndServiceConflicts(messages, service);

	verifyTopLevelReusableFieldAndOperationAndServiceConflicts(messages, service);
    }

    private static void verifyTopLevelInterfaceFieldAndOperationAndServiceConflicts(ArrayList messages,
	    Service service) {
	String serviceName = service.getName();
	boolean errorFound = false;

	Operation[] operations = service.getOperations();
	// The same stop-at-first-error pattern as the duplicate check, so at most one conflict is
	// reported.
	for (int oi = 0, oc = operations.length; oi < oc && !errorFound; oi++) {
	    Operation operation = operations[oi];
	    String operationName = operation.getName();
	    Parameter[] topLevelParameters = operation.getParameters();
	    for (int pi = 0, pc = topLevelParameters.length; pi < pc; pi++) {
		Parameter topLevelParameter = topLevelParameters[pi];
		String topLevelParameterName = topLevelParameter.getName();
		// A parameter is compared only with its own operation's name and with the service name.
		// Both branches produce the same message.
		if (topLevelParameterName.equals(operationName)) {
		    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
			    ImtkResources.getString("imtk.ide.errorMessages.fieldNameConflictsWithOpertionOrService",
				    topLevelParameterName));
		    messages.add(message);
		    errorFound = true;
		    break;
		} else if (topLevelParameterName.equals(serviceName)) {
		    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
			    ImtkResources.getString("imtk.ide.errorMessages.fieldNameConflictsWithOpertionOrService",
				    topLevelParameterName));
		    messages.add(message);
		    errorFound = true;
		    break;
		}
	    }
	}
    }

    private static void verifyTopLevelReusableFieldAndOperationAndServiceConflicts(ArrayList messages,
	    Service service) {
	String serviceName = service.getName();
	ArrayList operationNames = new ArrayList();
	Operation[] operations = service.getOperations();
	// The names are gathered first so that each reusable field needs only one contains lookup.
	for (int oi = 0, oc = operations.length; oi < oc; oi++) {
	    operationNames.add(operations[oi].getName());
	}

	boolean errorFound = false;
	Parameter[] reusableFields = service.getParameterDefs();
	// The reusable field definitions come from getParameterDefs and are checked against every
	// operation name before the service name.
	for (int oi = 0, oc = reusableFields.length; oi < oc && !errorFound; oi++) {
	    String reusableFieldName = reusableFields[oi].getName();
	    if (operationNames.contains(reusableFieldName)) {
		ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
			ImtkResources.getString("imtk.ide.errorMessages.fieldNameConflictsWithOpertionOrService", reusableFieldName));
		messages.add(message);
		errorFound = true;
		break;
	    } else if (reusableFieldName.equals(serviceName)) {
		ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
			ImtkResources.getString("imtk.ide.errorMessages.fieldNameConflictsWithOpertionOrService", reusableFieldName));
		messages.add(message);
		errorFound = true;
		break;
	    }
	}
    }
}
