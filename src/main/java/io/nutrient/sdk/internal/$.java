package io.nutrient.sdk.internal;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.Cleaner;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.stream.Stream;

/**
 * Provides internal utilities for handling native integration in the SDK.
 */


@Deprecated(since = "1.0", forRemoval = true)
public final class $
{
  /**
   * Provides platform-specific utilities.
   */
  @Deprecated(since = "1.0", forRemoval = true)
  public static class Platform {

    // Track whether the library has been loaded
    private static boolean mLoaded = false;

    // SDK file collection details
    private static String mJarPath;                     // Path to the folder where the JAR is located
    private static String mLibraryPathRoot;             // The final root path for the native library
    private static String mNativeBasePath;              // Full path to the extracted/native SDK folder
    private static String mDefaultTempFolder;           // Default temp folder from the system
    private static String mPlatformFolderName;          // Platform-specific folder (e.g., linux-amd64)
    private static String mSignatureFileName = "signature.sha256"; // Signature file name
    private static String mSignature;                   // SHA-256 signature of the native files for this platform
    private static String mNativeLibraryFolderName = "native";     // Base folder name for native files
    private static String mFileListFileName = "files.nat";         // File listing native files
    private static String mRelativePathForPlatform;     // Relative path to platform-specific files
    private static String mTargetTempPath;              // Target temporary path for file extraction

    // Options from system properties
    private static boolean mOptionExtractWhenNotFound;  // Whether to extract files when not found
    private static boolean mOptionKeepNativeCache;      // Whether to keep native cache on disk after use
    private static String mOptionUserProvidedTempPath;  // Path provided by the user for temporary files

    /**
     * The native initialization method.
     *
     * @param path       The full path to the folder to load from.
     * @param sdkVersion A string representing the version of the SDK.
     */
    private static native void Init(String path, String sdkVersion);

    static {
      try {
        InitVariables();
      } catch (Exception e) {
        throw new RuntimeException("Failed to initialize DocumentConverter", e);
      }

      // Determine library path root based on the provided temp folder
      mLibraryPathRoot = (mOptionUserProvidedTempPath != null) ? mOptionUserProvidedTempPath : mDefaultTempFolder;
    }

    // Method to initialize all required variables
    static void InitVariables() throws Exception {
      // Read options from system properties
      mOptionExtractWhenNotFound = GetBoolean("nutrient.nativesdk.userExtractWhenNotFound", true);
      mOptionKeepNativeCache = GetBoolean("nutrient.nativesdk.keepNativeCache", true);
      mOptionUserProvidedTempPath = GetString("nutrient.nativesdk.userProvidedTempPath", null);

      // Initialize paths and folder names
      mJarPath = GetJarPath();
      mDefaultTempFolder = System.getProperty("java.io.tmpdir");
      mPlatformFolderName = GetPlatformFolderName();
      mRelativePathForPlatform = mNativeLibraryFolderName + "/" + mPlatformFolderName;
      mSignature = GetHashForCurrentPlatform();

      // Set temp path
      mTargetTempPath = (mOptionUserProvidedTempPath != null) ?
          mOptionUserProvidedTempPath :
          mDefaultTempFolder + "/Nutrient/JavaSDK";

      mNativeBasePath = mTargetTempPath + "/" + mSignature;
    }

    /**
     * Loads the native library for the current platform.
     *
     * @param libraryName The name of the library to load (without platform-specific extension).
     * @throws Exception If the native library was not found or could not be loaded.
     */
    public static synchronized void Load(String libraryName) throws Exception {
      if (!mLoaded) {
        // Prepare folder to store native files for the current platform
        PrepareSdkFolder();

        // Load the library for the current platform and architecture
        System.load(GetPlatformLibraryFullPath(libraryName));
        mLoaded = true;
        Init(mNativeBasePath, GetVersion());
      }
    }

    /**
     * Copies the native SDK files required for the current platform and architecture to the specified root.
     *
     * @param root The root path where the SDK should be copied.
     * @throws IOException If the process of copying files fails.
     */
    static void CopySdk(Path root) throws IOException {
      if (Files.notExists(root)) {
        Files.createDirectories(root);
      }

      String[] fileNames = GetFileListForCurrentPlatform();
      Path platformPath = root.resolve(mPlatformFolderName);
      if (Files.notExists(platformPath)) {
        Files.createDirectories(platformPath);
      }

      for (String fileName : fileNames) {
        Path targetPath = platformPath.resolve(fileName);
        try (InputStream resourceAsStream = Platform.class.getResourceAsStream("/" + mRelativePathForPlatform + "/" + fileName)) {
          Files.copy(resourceAsStream, targetPath, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }

    /**
     * Deletes the folder and its contents immediately.
     *
     * @param folderPath The folder to remove.
     */
    static void DeleteFolder(Path folderPath) throws IOException {
      try (Stream<Path> stream = Files.walk(folderPath)) {
        stream.sorted(Comparator.reverseOrder())
            .map(Path::toFile)
            .forEach(File::delete);
      }
    }

    /**
     * Deletes the folder and its contents at JVM exit.
     *
     * @param folderPath The folder to remove on exit.
     */
    static void DeleteFolderOnExit(Path folderPath) throws IOException {
      try (Stream<Path> stream = Files.walk(folderPath)) {
        stream.map(Path::toFile).forEach(File::deleteOnExit);
      }
    }

    static boolean GetBoolean(String key, boolean defaultValue) {
      String value = System.getProperty(key);
      return (value != null) ? Boolean.parseBoolean(value) : defaultValue;
    }

    static String GetString(String key, String defaultValue) {
      String value = System.getProperty(key);
      return (value != null) ? value : defaultValue;
    }

    /**
     * Prepares the SDK folder by ensuring all native files are copied and flags are set for cleanup.
     */
    public static void PrepareSdkFolder() throws Exception {
      Path nativeBasePath = Paths.get(mNativeBasePath);
      Path targetTempPath = Paths.get(mTargetTempPath);

      try {
        // Copy SDK files unless a complete copy that matches the signature is there
        if (!MatchesSignature(nativeBasePath)) {

          // Clean up in case an older version was previously copied to the same location. A folder
          // that the user provided may hold other files, so it is left as it is.
          if (mOptionUserProvidedTempPath == null && Files.exists(targetTempPath) && Files.isDirectory(targetTempPath)) {
            DeleteFolder(targetTempPath);
          }
          CopySdk(nativeBasePath);
        }

        // Clean up the temporary files when the JVM stops if they should not be kept for the next run
        if (!mOptionKeepNativeCache) {
          DeleteFolderOnExit(nativeBasePath);
        }
      } catch (IOException e) {
        throw new Exception("Issue setting up SDK", e);
      }
    }

    /**
     * Checks that the native files under the root hash, in the order of the file list, to the
     * platform's signature, so that a partial or foreign copy is never loaded.
     *
     * @param root The root path where the SDK is copied.
     * @return Whether every listed file is there and the SHA-256 of their contents is the signature.
     */
    static boolean MatchesSignature(Path root) throws Exception {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      for (String fileName : GetFileListForCurrentPlatform()) {
        Path file = root.resolve(mPlatformFolderName).resolve(fileName);
        if (!Files.isRegularFile(file)) {
          return false;
        }
        digest.update(Files.readAllBytes(file));
      }
      return HexFormat.of().formatHex(digest.digest()).equalsIgnoreCase(mSignature);
    }

    /**
     * Retrieves the platform-specific signature file for the current platform.
     *
     * @return The signature as a string.
     * @throws Exception If the signature cannot be retrieved or is invalid.
     */
    static String GetHashForCurrentPlatform() throws Exception {
      String resourcePath = "/" + mRelativePathForPlatform + "/" + mSignatureFileName;
      try (InputStream resourceAsStream = Platform.class.getResourceAsStream(resourcePath);
           BufferedReader reader = new BufferedReader(new InputStreamReader(resourceAsStream))) {
        String signature = reader.readLine();

        if (signature.length() != 64) {
          throw new Exception("Incorrect SDK signature");
        }
        return signature;
      } catch (Exception e) {
        throw new Exception("Wrong SDK target: Unavailable Platform: " + mPlatformFolderName, e);
      }
    }

    /**
     * Gets the list of native files to copy for the current platform.
     *
     * @return An array of file names.
     * @throws IOException If the file list cannot be read.
     */
    static String[] GetFileListForCurrentPlatform() throws IOException {
      String resourcePath = "/" + mRelativePathForPlatform + "/" + mFileListFileName;
      try (InputStream resourceAsStream = Platform.class.getResourceAsStream(resourcePath);
           BufferedReader reader = new BufferedReader(new InputStreamReader(resourceAsStream))) {
        return reader.lines()
            .map(String::trim)
            .filter(line -> !line.isEmpty())
            .toArray(String[]::new);
      }
    }

    /**
     * Gets the full path to the platform-specific native library.
     *
     * @param libraryName The name of the library (without platform-specific extension).
     * @return The full path to the library.
     */
    static String GetPlatformLibraryFullPath(String libraryName) {
      return mNativeBasePath + "/" + mPlatformFolderName + "/" + FormatLibraryName(libraryName);
    }


    /**
     * Gets the path of the folder containing the JAR file of the current class.
     *
     * @return The parent folder of the JAR file containing the current class.
     */
    public static String GetJarPath() {
      try {
        return new File(Platform.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
      } catch (URISyntaxException e) {
        throw new RuntimeException("Unable to determine JAR path", e);
      }
    }

    /**
     * Formats the library name according to the platform-specific extension.
     *
     * @param baseName The base name of the library.
     * @return The formatted library name.
     */
    static String FormatLibraryName(String baseName) {
      String osName = System.getProperty("os.name").toLowerCase();
      String prefix = "";
      String suffix;

      if (osName.contains("win")) {
        suffix = ".dll";
      } else if (osName.contains("mac")) {
        prefix = "lib";
        suffix = ".dylib";
      } else {
        prefix = "lib";
        suffix = ".so";
      }

      return prefix + baseName + suffix;
    }

    /**
     * Retrieves the Nutrient Java SDK version from the JAR manifest.
     *
     * @return The version string from the MANIFEST.MF, or the default version if not found or in case of an error.
     */
    static String GetVersion() {
      try {
        // Try to extract the Implementation-Version from the package information
        String version = Platform.class.getPackage().getImplementationVersion();
        if (version != null && !version.isEmpty()) {
          return version;  // Return the version from the manifest
        }

        // If Implementation-Version is missing, attempt to read the MANIFEST.MF of this class's own
        // jar directly, not the first one on the class path
        URL ownJar = Platform.class.getProtectionDomain().getCodeSource().getLocation();
        URLClassLoader loader = new URLClassLoader(new URL[] {ownJar}, null);
        InputStream inputStream = loader.getResourceAsStream("META-INF/MANIFEST.MF");
        if (inputStream != null) {
          try (loader; BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;

            while ((line = reader.readLine()) != null) {
              if (line.startsWith("Implementation-Version:")) {
                return line.substring("Implementation-Version:".length()).trim();
              }
            }
          }
        }
        // Default version if no Implementation-Version found
        return "2.0.0";
      } catch (Exception e) {
        // Handle exceptions gracefully by printing an error message and using the default version
        System.err.println("Failed to get SDK version from manifest: " + e.getMessage());
        return "2.0.0";
      }
    }

    /**
     * Retrieves the folder name for the current platform and architecture.
     *
     * @return The platform-specific folder name.
     * @throws UnsupportedOperationException if the platform or architecture is unsupported.
     */
    static String GetPlatformFolderName() {
      String osName = System.getProperty("os.name").toLowerCase();
      String osArch = System.getProperty("os.arch").toLowerCase();

      // Determine the platform name
      String platform;
      if (osName.contains("win")) {
        platform = "windows";
      } else if (osName.contains("mac")) {
        platform = "macos";
      } else if (osName.contains("nux") || osName.contains("nix")) {
        platform = "linux";
      } else {
        throw new UnsupportedOperationException("Unsupported Operating System: " + osName);
      }

      // Determine the architecture
      String architecture;
      if (platform.equals("macos")) {
        architecture = "universal";  // macOS uses a universal architecture
      } else if (osArch.contains("aarch64") || osArch.contains("arm64")) {
        architecture = "arm64";  // ARM architecture for Windows/Linux
      } else if (osArch.contains("x86_64") || osArch.contains("amd64")) {
        architecture = "amd64";  // AMD64 architecture for Windows/Linux
      } else if (osArch.contains("x86")) {
        architecture = "x86";  // x86 architecture (32-bit)
      } else {
        throw new UnsupportedOperationException("Unsupported architecture: " + osArch);
      }

      // Combine platform and architecture to form the folder name
      return platform + "-" + architecture;
    }
  }

  /**
   * Manages the lifecycle of native resources.
   */
  @Deprecated(since = "1.0", forRemoval = true)
  public static class NativeReferenceManager {
    private static final Cleaner CleanerManager = Cleaner.create();

    public static <T> T Register(T obj, Runnable cleanupAction) {
      CleanerManager.register(obj, cleanupAction);
      return obj;
    }
  }

  /**
   * Private constructor to prevent instantiation.
   */
  private $() {
    // Prevent instantiation
  }
}
