/*
 * Holds the driver's name and version as constants, and the private constructor keeps the class
 * from being instantiated.
 */
package com.mongodb.internal.build;

/**
 * <p>This class is NOT part of the public API.</p>
 */
public final class MongoDriverVersion {

    /**
     * The version.
     */
    public static final String VERSION = "4.8.0";
    /**
     * The name.
     */
    public static final String NAME = "mongo-java-driver";
    private MongoDriverVersion() {
    }
}
