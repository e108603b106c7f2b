/*
 * Copies a Reader's characters into a Writer, or gathers them into a String, through one reused
 * char buffer.
 */
package app.io

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun Reader.readText(): String {
  val buffer = StringWriter()
  this.copyText(buffer)
  return buffer.toString()
}

fun Reader.copyText(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
  var bytesCopied: Long = 0
  val buffer = CharArray(bufferSize)
  var bytes = read(buffer)
  // Loops until read reports end of stream with a negative count.
  while (bytes >= 0) {
    out.write(buffer, 0, bytes)
    bytesCopied += bytes
    bytes = read(buffer)
  }
  return bytesCopied
}
