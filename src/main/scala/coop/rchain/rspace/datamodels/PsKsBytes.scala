/*
 * A protobuf message that pairs an optional BytesList of patterns with a byte string value and a
 * persist flag, and can encode itself, decode, be read by field, and be updated through lenses.
 * writeTo relies on serializedSize for the length prefix of the nested message, and both skip
 * fields left at their defaults. mergeFrom reads tags until the stream ends and builds a new
 * immutable instance from the current values. The companion builds instances from descriptor-keyed
 * field maps, supplies the default instance, and takes its descriptors from position 1 in
 * StorageBlobsProto.
 */
package coop.rchain.rspace.datamodels

import com.trueaccord.lenses.Lens
import scala.collection.JavaConverters._

@SerialVersionUID(0L)
final case class PsKsBytes(
    patterns: Option[coop.rchain.rspace.datamodels.BytesList] = None,
    kvalue: _root_.com.google.protobuf.ByteString = _root_.com.google.protobuf.ByteString.EMPTY,
    persist: Boolean = false
) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[PsKsBytes]
    with com.trueaccord.lenses.Updatable[PsKsBytes] {
  /**
   * Zero means "not computed yet"; a message with every field at its default really has size 0, so
   * its size is recomputed on each call.
   */
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0
  /**
   * Adds the bytes for each field not at its default. For patterns that is one tag byte, a varint
   * length and the body: a 5-byte body costs 1 + 1 + 5 = 7.
   */
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0
    if (patterns.isDefined)
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(patterns.get.serializedSize) + patterns.get.serializedSize
    if (kvalue != _root_.com.google.protobuf.ByteString.EMPTY)
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(2, kvalue)
    if (persist != false)
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(3, persist)
    __size
  }
  /**
   * If two threads race here, both store the same number, because every field is an immutable val.
   */
  final override def serializedSize: Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }
  /**
   * patterns is written as tag (field 1, wire type 2), then the length, then the body, so the
   * length from serializedSize must equal the bytes the nested writeTo emits.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    patterns.foreach { __v ⇒
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__v.serializedSize)
      __v.writeTo(_output__)
    };
    {
      val __v = kvalue
      // An empty kvalue and a false persist are left out, matching __computeSerializedValue; if
      // the two disagreed, an enclosing message's length prefix would be wrong.
      if (__v != _root_.com.google.protobuf.ByteString.EMPTY) {
        _output__.writeBytes(2, __v)
      }
    };
    {
      val __v = persist
      if (__v != false) {
        _output__.writeBool(3, __v)
      }
    };
  }
  /**
   * Starts from this instance's values, so fields on the wire override them, and any field missing
   * from the input keeps its current value.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): PsKsBytes = {
    var __patterns = this.patterns
    var __kvalue = this.kvalue
    var __persist = this.persist
    var `_done__` = false
    while (!`_done__`) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at the end of the input, which ends the loop.
        case 0 ⇒ _done__ = true
        // Tags are field number shifted left by 3, or-ed with wire type: 10 is field 1
        // length-delimited, 18 field 2 length-delimited, 24 field 3 varint.
        case 10 ⇒
          // The existing patterns, or the empty default, is passed as the base, so repeated
          // occurrences of field 1 merge rather than replace.
          __patterns = Some(
            _root_.com.trueaccord.scalapb.LiteParser
              .readMessage(_input__, __patterns.getOrElse(coop.rchain.rspace.datamodels.BytesList.defaultInstance)))
        case 18 ⇒
          __kvalue = _input__.readBytes()
        case 24 ⇒
          __persist = _input__.readBool()
        // Unknown fields are consumed and dropped, not kept on the result.
        case tag ⇒ _input__.skipField(tag)
      }
    }
    coop.rchain.rspace.datamodels.PsKsBytes(patterns = __patterns, kvalue = __kvalue, persist = __persist)
  }
  /**
   * Absent and empty patterns look the same here; check patterns itself to tell them apart.
   */
  def getPatterns: coop.rchain.rspace.datamodels.BytesList =
    patterns.getOrElse(coop.rchain.rspace.datamodels.BytesList.defaultInstance)
  def clearPatterns: PsKsBytes = copy(patterns = None)
  def withPatterns(__v: coop.rchain.rspace.datamodels.BytesList): PsKsBytes = copy(patterns = Some(__v))
  def withKvalue(__v: _root_.com.google.protobuf.ByteString): PsKsBytes = copy(kvalue = __v)
  def withPersist(__v: Boolean): PsKsBytes = copy(persist = __v)
  /**
   * Fields at their default give null, mirroring that they are not written; any number other than
   * 1 to 3 throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: Int): scala.Any = {
    (__fieldNumber: @ _root_.scala.unchecked) match {
      case 1 ⇒ patterns.orNull
      case 2 ⇒
        val __t = kvalue
        if (__t != _root_.com.google.protobuf.ByteString.EMPTY) __t else null
      case 3 ⇒
        val __t = persist
        if (__t != false) __t else null
    }
  }
  /**
   * Unlike getFieldByNumber, this returns kvalue and persist even at their defaults; only an
   * absent patterns becomes PEmpty.
   */
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @ _root_.scala.unchecked) match {
      case 1 ⇒ patterns.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 ⇒ _root_.scalapb.descriptors.PByteString(kvalue)
      case 3 ⇒ _root_.scalapb.descriptors.PBoolean(persist)
    }
  }
  override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion = coop.rchain.rspace.datamodels.PsKsBytes
}

object PsKsBytes
    extends com.trueaccord.scalapb.GeneratedMessageCompanion[coop.rchain.rspace.datamodels.PsKsBytes] {
  implicit def messageCompanion
    : com.trueaccord.scalapb.GeneratedMessageCompanion[coop.rchain.rspace.datamodels.PsKsBytes] = this
  /**
   * Fields are matched by position 0, 1, 2 in the descriptor's list, which assumes the order
   * patterns, kvalue, persist; missing keys fall back to the defaults.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor,
                                                                scala.Any]): coop.rchain.rspace.datamodels.PsKsBytes = {
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor),
            "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    coop.rchain.rspace.datamodels.PsKsBytes(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[Option[coop.rchain.rspace.datamodels.BytesList]],
      __fieldsMap
        .getOrElse(__fields.get(1), _root_.com.google.protobuf.ByteString.EMPTY)
        .asInstanceOf[_root_.com.google.protobuf.ByteString],
      __fieldsMap.getOrElse(__fields.get(2), false).asInstanceOf[Boolean]
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.rspace.datamodels.PsKsBytes] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) ⇒
        require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
                "FieldDescriptor does not match message type.")
        coop.rchain.rspace.datamodels.PsKsBytes(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(_.as[scala.Option[coop.rchain.rspace.datamodels.BytesList]]),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(2).get)
            .map(_.as[_root_.com.google.protobuf.ByteString])
            .getOrElse(_root_.com.google.protobuf.ByteString.EMPTY),
          __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).map(_.as[Boolean]).getOrElse(false)
        )
      // Any value other than a PMessage cannot become this type.
      case _ ⇒ throw new RuntimeException("Expected PMessage")
    }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    // Index 1 must name the same message as scalaDescriptor below.
    StorageBlobsProto.javaDescriptor.getMessageTypes().get(1)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = StorageBlobsProto.scalaDescriptor.messages(1)
  /**
   * Only field 1 holds a message; other numbers throw MatchError.
   */
  def messageCompanionForFieldNumber(__number: Int): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @ _root_.scala.unchecked) match {
      case 1 ⇒ __out = coop.rchain.rspace.datamodels.BytesList
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: Int): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * Every field is at its default, so this instance serializes to zero bytes.
   */
  lazy val defaultInstance = coop.rchain.rspace.datamodels.PsKsBytes(
    patterns = None,
    kvalue = _root_.com.google.protobuf.ByteString.EMPTY,
    persist = false
  )
  implicit class PsKsBytesLens[UpperPB](_l: Lens[UpperPB, coop.rchain.rspace.datamodels.PsKsBytes])
      extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, coop.rchain.rspace.datamodels.PsKsBytes](_l) {
    def patterns: Lens[UpperPB, coop.rchain.rspace.datamodels.BytesList] =
      // Reading yields the empty default when absent, and writing always stores Some, so setting
      // through this lens makes the field present; use optionalPatterns to clear it.
      field(_.getPatterns)((c_, f_) ⇒ c_.copy(patterns = Some(f_)))
    def optionalPatterns: Lens[UpperPB, Option[coop.rchain.rspace.datamodels.BytesList]] =
      field(_.patterns)((c_, f_) ⇒ c_.copy(patterns = f_))
    def kvalue: Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.kvalue)((c_, f_) ⇒ c_.copy(kvalue = f_))
    def persist: Lens[UpperPB, Boolean] = field(_.persist)((c_, f_) ⇒ c_.copy(persist = f_))
  }
  /**
   * These numbers match the tags used in writeTo and mergeFrom.
   */
  final val PATTERNS_FIELD_NUMBER = 1
  final val KVALUE_FIELD_NUMBER = 2
  final val PERSIST_FIELD_NUMBER = 3
}
