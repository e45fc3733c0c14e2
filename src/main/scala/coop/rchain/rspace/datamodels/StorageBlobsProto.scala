/*
 * Builds the storage blob schema in code: one proto3 file in package coop.rchain.rspace.datamodels
 * with the messages BytesList and PsKsBytes. Both descriptors are lazy, so the schema is built
 * once on first use, and reading the Scala one forces the Java one.
 */
package coop.rchain.rspace.datamodels

import _root_.com.google.protobuf.DescriptorProtos.{DescriptorProto, FieldDescriptorProto, FileDescriptorProto}
import _root_.com.google.protobuf.DescriptorProtos.FieldDescriptorProto.{Label, Type}

object StorageBlobsProto {
  // Message order fixes the indexes that BytesList (0) and PsKsBytes (1) read their descriptors at.
  lazy val javaDescriptor: _root_.com.google.protobuf.Descriptors.FileDescriptor =
    // The patterns field names BytesList by its full name, which buildFrom resolves inside this
    // same file, so no dependencies are passed; a name that fails to resolve makes buildFrom
    // throw.
    _root_.com.google.protobuf.Descriptors.FileDescriptor.buildFrom(
      FileDescriptorProto
        .newBuilder()
        .setName("storage_blobs.proto")
        .setPackage("coop.rchain.rspace.datamodels")
        .setSyntax("proto3")
        .addMessageType(
          DescriptorProto
            .newBuilder()
            .setName("BytesList")
            .addField(FieldDescriptorProto.newBuilder().setName("values").setNumber(1)
              .setLabel(Label.LABEL_REPEATED).setType(Type.TYPE_BYTES)))
        .addMessageType(
          DescriptorProto
            .newBuilder()
            .setName("PsKsBytes")
            .addField(FieldDescriptorProto.newBuilder().setName("patterns").setNumber(1)
              .setLabel(Label.LABEL_OPTIONAL).setType(Type.TYPE_MESSAGE)
              .setTypeName(".coop.rchain.rspace.datamodels.BytesList"))
            .addField(FieldDescriptorProto.newBuilder().setName("kvalue").setNumber(2)
              .setLabel(Label.LABEL_OPTIONAL).setType(Type.TYPE_BYTES))
            .addField(FieldDescriptorProto.newBuilder().setName("persist").setNumber(3)
              .setLabel(Label.LABEL_OPTIONAL).setType(Type.TYPE_BOOL)))
        .build(),
      Array.empty[_root_.com.google.protobuf.Descriptors.FileDescriptor])
  // The Scala descriptor is built from the same schema, read back from the Java one.
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor =
    // Serializing and reparsing converts the Java descriptor proto into ScalaPB's own
    // FileDescriptorProto type; Nil matches the empty dependency array above.
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(
      _root_.com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(javaDescriptor.toProto.toByteArray),
      Nil)
}
