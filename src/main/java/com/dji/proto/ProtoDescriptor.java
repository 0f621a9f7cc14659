/*
 * Contract for types that report a proto package name and a proto name.
 */
package com.dji.proto;

@com.dji.annotations.TypeMarker
public interface ProtoDescriptor {

    String getProtoPackage();
    String getProtoName();

}
