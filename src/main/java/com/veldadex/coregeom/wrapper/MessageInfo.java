/*
 * Wraps a native message record by address, and release frees it only when memoryOwned is set.
 * getMessage converts the native integer into a GameMessageType.
 */
package com.veldadex.coregeom.wrapper;

public class MessageInfo {
  protected transient boolean memoryOwned;
  private transient long cPtr;

  protected MessageInfo(long cPtr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    this.cPtr = cPtr;
  }

  public MessageInfo() {
    this(coregeomJNI.new_MessageInfo(), true);
  }

  /**
   * Gives the address that native calls expect, or 0 for a null wrapper.
   */
  protected static long getCPtr(MessageInfo messageInfo) {
    return (messageInfo == null) ? 0 : messageInfo.cPtr;
  }

  public synchronized void release() {
    if (this.cPtr != 0) {
      if (this.memoryOwned) {
        this.memoryOwned = false;
        coregeomJNI.delete_MessageInfo(this.cPtr);
      }

      this.cPtr = 0;
    }
  }

  public GameMessageType getMessage() {
    return GameMessageType.fromValue(coregeomJNI.MessageInfo_message_get(this.cPtr, this));
  }

  @Override
  protected void finalize() {
    this.release();
  }
}
