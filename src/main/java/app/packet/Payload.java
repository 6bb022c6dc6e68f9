/*
 * Base class for packet payloads. encode must fill type, length and data, with length holding the
 * size of data as an unsigned byte.
 */
package app.packet;

public abstract class Payload {
  public byte type;
  public byte length;
  public byte data[];

  public abstract void encode() throws Exception;
}
