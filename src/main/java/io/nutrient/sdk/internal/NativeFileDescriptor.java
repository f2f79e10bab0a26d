package io.nutrient.sdk.internal;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Package-private class to convert streams into a file descriptor and a size
 */
class NativeFileDescriptor
{
  public FileDescriptor fd;
  public long size;

  NativeFileDescriptor(FileInputStream inputStream)
  {
    try {
      this.fd = inputStream.getFD();
      this.size = inputStream.getChannel().size();
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize NativeFileDescriptor", e);
    }
  }

  NativeFileDescriptor(FileOutputStream outputStream)
  {
    try {
      outputStream.flush();
      this.fd = outputStream.getFD();
      this.size = 0; // size is not tracked for output streams
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize NativeFileDescriptor", e);
    }
  }
}
