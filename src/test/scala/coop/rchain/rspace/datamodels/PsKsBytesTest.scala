/*
 * Checks PsKsBytes against a fixed 14-byte encoding, and also checks its text format, reflection
 * and lens update paths.
 */
package coop.rchain.rspace.datamodels

import _root_.com.google.protobuf.{ByteString, InvalidProtocolBufferException}
import org.junit.Assert._
import org.junit.Test

class PsKsBytesTest {
  private def bs(s: String) = ByteString.copyFromUtf8(s)
  private def hex(s: String) = s.split(" ").map(Integer.parseInt(_, 16).toByte)
  private val m     = PsKsBytes(Some(BytesList(Seq(bs("a"), bs("bc")))), bs("k"), persist = true)
  /**
   * Field 1 wraps a 7-byte BytesList (0a 01 61, 0a 02 62 63), then field 2 carries "k" as 12 01 6b
   * and field 3 carries true as 18 01.
   */
  private val bytes = hex("0a 07 0a 01 61 0a 02 62 63 12 01 6b 18 01")

  @Test def encode(): Unit = {
    assertArrayEquals(bytes, m.toByteArray)
    assertEquals(bytes.length, m.serializedSize)
    assertEquals(0, PsKsBytes.defaultInstance.toByteArray.length)
  }

  @Test def decode(): Unit = {
    assertEquals(m, PsKsBytes.parseFrom(bytes))
    // A repeated embedded message merges, so the two patterns lists are appended rather than one
    // replacing the other.
    val twice = PsKsBytes.parseFrom(bytes ++ bytes)
    assertEquals(Seq("a", "bc", "a", "bc"), twice.getPatterns.values.map(_.toStringUtf8))
    // 20 05 is an unknown field 4 varint, which is skipped on decode.
    assertEquals(m, PsKsBytes.parseFrom(hex("20 05") ++ bytes))
    // Dropping the last 3 bytes leaves field 2 declaring one byte that never arrives.
    try { PsKsBytes.parseFrom(bytes.dropRight(3)); fail() } catch { case _: InvalidProtocolBufferException ⇒ }
  }

  @Test def textFormat(): Unit = {
    assertEquals(m, PsKsBytes.fromAscii(m.toString))
    assertTrue(PsKsBytes.validateAscii("nope: 1").isLeft)
  }

  @Test def reflection(): Unit = {
    assertEquals(m, PsKsBytes.messageReads.read(m.toPMessage))
    assertEquals(m, PsKsBytes.fromFieldsMap(m.getAllFields))
    assertNull(m.copy(persist = false).getFieldByNumber(3))
    try { m.getField(BytesList.scalaDescriptor.findFieldByNumber(1).get); fail() } catch {
      case _: IllegalArgumentException ⇒
    }
  }

  @Test def lens(): Unit =
    assertEquals(PsKsBytes(None, bs("z"), persist = true), m.update(_.kvalue := bs("z"), _.optionalPatterns := None))
}
