package com.norberen.imtk.xml.simplemfservice.simplemfws;

import com.norberen.imtk.xml.simplemfservice.Service;

/**
 * This interface represents a Mainframe Web Service: its name, program name,
 * implementation, properties, parameter type definitions and operations.
 */
public interface WsService extends Service {
}
