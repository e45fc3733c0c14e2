/*
 * Encodes a PsKsBytes built from the command-line arguments, prints its bytes in hex, then prints
 * the message decoded back from those bytes.
 */
package coop.rchain.rspace.datamodels

import _root_.com.google.protobuf.ByteString

// Usage: PsKsBytesExample kvalue persist pattern...
object PsKsBytesExample {
  def main(args: Array[String]): Unit = {
    // With fewer than two arguments, args(0) or args(1) throws, and persist accepts only true or
    // false.
    val message = PsKsBytes(
      patterns = Some(BytesList(args.drop(2).map(ByteString.copyFromUtf8).toSeq)),
      kvalue = ByteString.copyFromUtf8(args(0)),
      persist = args(1).toBoolean
    )
    val bytes = message.toByteArray
    println(bytes.map(b ⇒ f"$b%02x").mkString(" "))
    print(PsKsBytes.parseFrom(bytes))
  }
}
