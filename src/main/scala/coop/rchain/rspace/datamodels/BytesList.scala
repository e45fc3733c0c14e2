/*
 * Defines a protobuf message that holds an ordered list of byte strings as field 1, together with
 * a companion that supplies its descriptors, reflective readers and default instance. Encoding
 * goes through serializedSize and writeTo. Decoding goes through mergeFrom, which builds a new
 * instance rather than changing this one. The descriptors are entry 0 of StorageBlobsProto, and
 * the reflective accessors match on field number 1 only.
 */
package coop.rchain.rspace.datamodels

@SerialVersionUID(0L)
final case class BytesList(
    values: Seq[_root_.com.google.protobuf.ByteString] = Seq.empty
) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[BytesList] {
  /**
   * Zero means not yet computed, but an empty list really measures zero, so its size is simply
   * recomputed on each call.
   */
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0
  /**
   * Each entry is written under its own tag, so an empty value still counts and an empty list
   * counts nothing.
   */
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0
    values.foreach { __v ⇒
      // Each entry costs a tag byte, a length varint and its content: "a" takes 3 bytes and "bc"
      // takes 4, so ["a", "bc"] measures 7.
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(1, __v)
    }
    __size
  }
  final override def serializedSize: Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    values.foreach { __v ⇒
      // Entries are written in list order, each as its own field-1 record, so decoding restores
      // the same order.
      _output__.writeBytes(1, __v)
    };
  }
  /**
   * Merges onto this instance's values: each entry read is appended after the ones already held.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): BytesList = {
    val __values = (_root_.scala.collection.immutable.Vector.newBuilder[_root_.com.google.protobuf.ByteString] ++= this.values)
    var `_done__` = false
    while (!`_done__`) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at the end of the input, which ends the loop.
        case 0 ⇒ _done__ = true
        // 10 = 1<<3|2: field 1, length-delimited.
        case 10 ⇒
          __values += _input__.readBytes()
        // Unknown fields are read past and dropped, not kept on the result.
        case tag ⇒ _input__.skipField(tag)
      }
    }
    coop.rchain.rspace.datamodels.BytesList(values = __values.result())
  }
  def getFieldByNumber(__fieldNumber: Int): scala.Any = {
    (__fieldNumber: @ _root_.scala.unchecked) match {
      // Any other number fails with a MatchError, since the match is unchecked.
      case 1 ⇒ values
    }
  }
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    // The descriptors are compared by reference, so a descriptor from another message, even one
    // with a field 1, fails require with an IllegalArgumentException.
    require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @ _root_.scala.unchecked) match {
      case 1 ⇒ _root_.scalapb.descriptors.PRepeated(values.map(_root_.scalapb.descriptors.PByteString(_)).toVector)
    }
  }
  override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion = coop.rchain.rspace.datamodels.BytesList
}

object BytesList
    extends com.trueaccord.scalapb.GeneratedMessageCompanion[coop.rchain.rspace.datamodels.BytesList] {
  implicit def messageCompanion
    : com.trueaccord.scalapb.GeneratedMessageCompanion[coop.rchain.rspace.datamodels.BytesList] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor,
                                                                scala.Any]): coop.rchain.rspace.datamodels.BytesList = {
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor),
            "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    coop.rchain.rspace.datamodels.BytesList(
      __fieldsMap.getOrElse(__fields.get(0), Nil).asInstanceOf[Seq[_root_.com.google.protobuf.ByteString]]
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.rspace.datamodels.BytesList] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) ⇒
        require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
                "FieldDescriptor does not match message type.")
        // An absent field decodes as an empty list, and any value that is not a PMessage is
        // rejected below.
        coop.rchain.rspace.datamodels.BytesList(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .map(_.as[Seq[_root_.com.google.protobuf.ByteString]])
            .getOrElse(Seq.empty)
        )
      case _ ⇒ throw new RuntimeException("Expected PMessage")
    }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    StorageBlobsProto.javaDescriptor.getMessageTypes().get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = StorageBlobsProto.scalaDescriptor.messages(0)
  /**
   * BytesList has no message or enum fields, so this method and enumCompanionForFieldNumber throw
   * for every number.
   */
  def messageCompanionForFieldNumber(__number: Int): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] =
    throw new MatchError(__number)
  lazy val nestedMessagesCompanions: Seq[_root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: Int): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * Holds no entries and so encodes to zero bytes.
   */
  lazy val defaultInstance = coop.rchain.rspace.datamodels.BytesList(
    values = Seq.empty
  )
}
