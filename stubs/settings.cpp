// Stand-in for the SDK's native library (libNativeJavaJNI.so), written from its Java callers: the
// settings sections, and DocumentSettings and SdkSettings, which own one object per section and
// load and export them all as JSON.
#include <algorithm>
#include <climits>
#include <fstream>
#include <nlohmann/json.hpp>

#include "core.hpp"

using nat::Ptr;
using nat::Value;
using Json = nlohmann::ordered_json;

// The sections that DocumentSettings and SdkSettings own, by class name less "Settings".
#define SECTIONS(X)                                                                                          \
    X(AiAugmenter) X(AiProcessing) X(Cad) X(ClaudeApi) X(ContentExtraction) X(Conversion) X(CustomVlmApi)    \
    X(Deskew) X(DocumentLayoutJsonExport) X(Email) X(Finalizer) X(FormLabeling) X(FormRecognition)           \
    X(Handwriting) X(Html) X(Image) X(InferenceLayout) X(InstantJson) X(Jbig2) X(Jpeg) X(Markdown) X(Ocr)    \
    X(OpenAIApiEndpoint) X(OpenAILanguagesDetection) X(OpenAIPictureAlt) X(Open) X(PdfPage) X(Pdf)           \
    X(Presentation) X(ReadingOrder) X(Segmenter) X(Spreadsheet) X(TableRecognition) X(Tiff)                  \
    X(VisionDescriptor) X(Vision) X(WordsDetection) X(Word)

// What a property's registered default leaves open, by "Class.Property": the enum whose codes it
// holds, "Byte", "Color" or "Nullable".
static std::map<std::string, std::string>& kinds() {
    static std::map<std::string, std::string> k;
    return k;
}
struct Kind {
    Kind(const char* id, const char* kind) { kinds()[id] = kind; }
};
#define S_KIND(Cls, Name, kind) static Kind NAT_CAT(nat_kind_, __COUNTER__)(#Cls "." #Name, kind);
#define S_ENUM(Cls, Name, Enum, def) NAT_ENUM(settings, Cls, Name, Enum, def) S_KIND(Cls, Name, #Enum)
#define S_NPROP(Cls, Name, Suffix, JT, def) NAT_NPROP(settings, Cls, Name, Suffix, JT, def) S_KIND(Cls, Name, "Nullable")

// The codes that each enum's v() accepts, and a byte's range, as inclusive ranges.
static const std::map<std::string, std::vector<std::pair<int, int>>> codes = {
    {"Byte", {{-128, 127}}},
    {"DescriptionLevel", {{0, 2}}},
    {"DocumentBookmarkSource", {{0, 1}}},
    {"DocumentFormat", {{0, 43}, {100, 100}, {500, 500}, {1000, 1020}}},
    {"DocumentMarkupMode", {{0, 3}}},
    {"HtmlLayoutType", {{0, 1}}},
    {"ImageExportFormat", {{0, 4}}},
    {"ImageExportMode", {{0, 2}}},
    {"ImageSettingMode", {{0, 2}}},
    {"ImplicitConversion", {{0, 1}}},
    {"InstantJsonRenderTheme", {{0, 1}}},
    {"JsonExportContent", {{0, 1}}},
    {"JsonExportFormat", {{0, 1}}},
    {"OcrActivationMode", {{0, 2}}},
    {"OpenSettingsMode", {{0, 2}, {4, 4}}},
    {"PageCacheMode", {{-1, 2}}},
    {"PdfCompression", {{-1, 5}}},
    {"PdfConformance", {{-1, 21}}},
    {"PdfPageSizes", {{1, 47}, {50, 118}}},
    {"PdfSavePreferences", {{0, 1}}},
    {"PdfSettingsMode", {{0, 1}}},
    {"RenderingLayoutMode", {{0, 0}}},
    {"TextDirection", {{0, 3}}},
    {"TiffCompression", {{0, 8}, {32766, 32766}, {32771, 32771}, {32773, 32773}, {32809, 32809}, {32946, 32946}, {65536, 65537}}},
    {"UnitMode", {{0, 6}}},
    {"VisionEngine", {{0, 2}}},
    {"VisionFeatures", {{0, 2}, {4, 4}, {8, 8}, {16, 16}, {32, 32}, {63, 63}}},
    {"VisionOutputFormat", {{0, 2}}},
    {"VlmClassificationStrategy", {{0, 1}}},
    {"VlmProvider", {{0, 3}}},
    {"WordRefiningMethod", {{0, 1}}},
};

#define S_CLASS(S) NAT_CLASS(settings, S##Settings)
SECTIONS(S_CLASS)
NAT_CLASS(settings, VlmOcrTextFuserSettings)

NAT_BOOL(settings, AiAugmenterSettings, EnableVlmClassification, false)
NAT_BOOL(settings, AiAugmenterSettings, EnableContentDescription, false)
NAT_FLOAT(settings, AiAugmenterSettings, ClassificationConfidence, 0)
NAT_BOOL(settings, AiAugmenterSettings, EnableLanguageDetection, false)
NAT_BOOL(settings, AiAugmenterSettings, EnableReadingOrder, false)
NAT_BOOL(settings, AiAugmenterSettings, EnableRelationshipDetection, false)

NAT_STR(settings, AiProcessingSettings, Provider)
NAT_STR(settings, AiProcessingSettings, Model)
NAT_STR(settings, AiProcessingSettings, Endpoint)
NAT_STR(settings, AiProcessingSettings, ApiKey)
S_NPROP(AiProcessingSettings, Temperature, Double, jdouble, double(0))
S_NPROP(AiProcessingSettings, MaxAttempts, Int32, jint, int(0))
NAT_BOOL(settings, AiProcessingSettings, IncludeConfidence, false)
NAT_BOOL(settings, AiProcessingSettings, IncludeCompositeConfidence, false)
NAT_BOOL(settings, AiProcessingSettings, IncludeSourceLocations, false)
NAT_BOOL(settings, AiProcessingSettings, StrictStructuredOutput, false)

NAT_BOOL(settings, CadSettings, EnableLineWeight, false)
NAT_OBJ(settings, CadSettings, CanvasBackgroundColor, Color) S_KIND(CadSettings, CanvasBackgroundColor, "Color")
S_ENUM(CadSettings, RenderingLayoutMode, RenderingLayoutMode, 0)
NAT_BOOL(settings, CadSettings, ThumbnailMode, false)
S_ENUM(CadSettings, UnitMode, UnitMode, 0)
NAT_DOUBLE(settings, CadSettings, RenderZoom, 0)

// The properties that the three VLM API sections share, and those of the two OpenAI sections.
#define S_VLM_API(Cls)                                                                                       \
    NAT_STR(settings, Cls, ApiKey) NAT_STR(settings, Cls, ApiEndpoint) NAT_STR(settings, Cls, Model)         \
    NAT_DOUBLE(settings, Cls, Temperature, 0) NAT_INT(settings, Cls, MaxTokens, 0)                           \
    NAT_STR(settings, Cls, SystemPrompt) NAT_BOOL(settings, Cls, Stream, false)                              \
    S_ENUM(Cls, ClassificationStrategy, VlmClassificationStrategy, 0)                                        \
    NAT_BOOL(settings, Cls, SendFullPageReference, false) NAT_INT(settings, Cls, BatchSize, 0)               \
    NAT_INT(settings, Cls, MaxConcurrency, 0)
#define S_OPENAI(Cls)                                                                                        \
    NAT_STR(settings, Cls, ApiKey) NAT_STR(settings, Cls, ApiEndpoint) NAT_STR(settings, Cls, Model)         \
    NAT_INT(settings, Cls, MaxTokens, 0) NAT_DOUBLE(settings, Cls, Temperature, 0) NAT_STR(settings, Cls, Detail)
S_VLM_API(ClaudeApiSettings)
S_VLM_API(CustomVlmApiSettings)
S_VLM_API(OpenAIApiEndpointSettings)
S_OPENAI(OpenAILanguagesDetectionSettings)
S_OPENAI(OpenAIPictureAltSettings)

NAT_BOOL(settings, ContentExtractionSettings, EnableOcrExtraction, false)
NAT_BOOL(settings, ContentExtractionSettings, EnableImageExtraction, false)
NAT_BOOL(settings, ContentExtractionSettings, EnableTableExtraction, false)
NAT_FLOAT(settings, ContentExtractionSettings, MinimumZoneConfidence, 0)
NAT_BOOL(settings, ContentExtractionSettings, EnableFullPageOcrFallback, false)

NAT_INT(settings, ConversionSettings, TimeoutMilliseconds, 0)

NAT_BOOL(settings, DeskewSettings, EnableDeskew, false)
NAT_BOOL(settings, DeskewSettings, InverseDeskew, false)
NAT_FLOAT(settings, DeskewSettings, SkewTolerance, 0)
NAT_STR_D(settings, DeskewSettings, SkewBinarizationMethod, "Local")

S_ENUM(DocumentLayoutJsonExportSettings, Content, JsonExportContent, 0)
S_ENUM(DocumentLayoutJsonExportSettings, Format, JsonExportFormat, 0)

NAT_STR(settings, EmailSettings, Language)

NAT_BOOL(settings, FinalizerSettings, EnableValidation, false)
NAT_FLOAT(settings, FinalizerSettings, MinimumDocumentConfidence, 0)

NAT_BOOL(settings, FormLabelingSettings, EnableAiLabeling, false)
NAT_BOOL(settings, FormLabelingSettings, EnableAiRemoveFalsePositives, false)
NAT_STR(settings, FormLabelingSettings, CandidateLabels)

NAT_STR(settings, FormRecognitionSettings, ModelPath)
NAT_BOOL(settings, FormRecognitionSettings, UseCpuOnly, false)
NAT_FLOAT(settings, FormRecognitionSettings, ConfidenceThreshold, 0)
NAT_INT(settings, FormRecognitionSettings, NumSelect, 0)
NAT_INT(settings, FormRecognitionSettings, NumClasses, 0)
NAT_FLOAT(settings, FormRecognitionSettings, TextLogitBias, 0)
NAT_FLOAT(settings, FormRecognitionSettings, CheckboxLogitBias, 0)
NAT_FLOAT(settings, FormRecognitionSettings, SignatureLogitBias, 0)

S_ENUM(HandwritingSettings, WordRefiningMethod, WordRefiningMethod, 0)

S_ENUM(HtmlSettings, Layout, HtmlLayoutType, 0)
S_ENUM(HtmlSettings, ImageExport, ImageExportMode, 0)

S_ENUM(ImageSettings, Mode, ImageSettingMode, 0)
NAT_FLOAT(settings, ImageSettings, RasterizationDpi, 0)
S_ENUM(ImageSettings, ExportFormat, ImageExportFormat, 0)
NAT_INT(settings, ImageSettings, JpegQuality, 0)
S_NPROP(ImageSettings, PageIndex, Int32, jint, int(0))

NAT_FLOAT(settings, InferenceLayoutSettings, ConfidenceThreshold, 0)

S_ENUM(InstantJsonSettings, RenderTheme, InstantJsonRenderTheme, 0)
NAT_BOOL(settings, InstantJsonSettings, ChangeTrackingEnabled, false)

NAT_FLOAT(settings, Jbig2Settings, Jbig2PmsThreshold, 0)

NAT_PROP(settings, JpegSettings, QualitySettings, Byte, jbyte, int(0)) S_KIND(JpegSettings, QualitySettings, "Byte")

S_ENUM(MarkdownSettings, ImageExport, ImageExportMode, 0)
NAT_BOOL(settings, MarkdownSettings, EnableInlineFormatting, false)
NAT_BOOL(settings, MarkdownSettings, EmitPageBoundaryMarkers, false)
NAT_BOOL(settings, MarkdownSettings, EnableSemanticBlockFormatting, false)
NAT_BOOL(settings, MarkdownSettings, IncludeHeadersAndFooters, false)
NAT_BOOL(settings, MarkdownSettings, ExtractWordsFromPictures, false)
NAT_BOOL(settings, MarkdownSettings, UseHtmlTables, false)

NAT_STR(settings, OcrSettings, DefaultLanguages)
NAT_BOOL(settings, OcrSettings, FavorAccuracy, false)
NAT_BOOL(settings, OcrSettings, EnablePreprocessing, false)
NAT_BOOL(settings, OcrSettings, EnableSkewDetection, false)
NAT_BOOL(settings, OcrSettings, EnableTableDetection, false)

S_ENUM(OpenSettings, PageCacheMode, PageCacheMode, 0)
S_ENUM(OpenSettings, Mode, OpenSettingsMode, 0)
S_ENUM(OpenSettings, DocumentFormat, DocumentFormat, 0)
NAT_INT(settings, OpenSettings, MaxPages, 0)
S_ENUM(OpenSettings, ImplicitConversion, ImplicitConversion, 0)

S_ENUM(PdfPageSettings, PageSize, PdfPageSizes, 1)

S_ENUM(PdfSettings, Conformance, PdfConformance, 0)
S_ENUM(PdfSettings, Mode, PdfSettingsMode, 0)
S_ENUM(PdfSettings, SavePreferences, PdfSavePreferences, 0)
S_ENUM(PdfSettings, BitonalImageCompression, PdfCompression, 0)
S_ENUM(PdfSettings, ColorImageCompression, PdfCompression, 0)
NAT_BOOL(settings, PdfSettings, EnableColorDetection, false)
NAT_BOOL(settings, PdfSettings, UseDeflateOnJpeg, false)
NAT_INT(settings, PdfSettings, ZlibLevel, 0)
NAT_BOOL(settings, PdfSettings, EnableLinearization, false)
NAT_BOOL(settings, PdfSettings, Optimize, false)
NAT_INT(settings, PdfSettings, ForceImageDpi, 0)

NAT_FLOAT(settings, ReadingOrderSettings, HorizontalDilationThreshold, 0)
S_ENUM(ReadingOrderSettings, TextDirection, TextDirection, 0)

NAT_INT(settings, SegmenterSettings, TargetSize, 0)
NAT_FLOAT(settings, SegmenterSettings, ConfidenceThreshold, 0)
NAT_BOOL(settings, SegmenterSettings, UseCpuOnly, false)
NAT_INT(settings, SegmenterSettings, MinimumZoneSize, 0)
NAT_BOOL(settings, SegmenterSettings, DetectOrientation, false)

NAT_BOOL(settings, SpreadsheetSettings, SplitSheetsIntoPages, false)
NAT_BOOL(settings, SpreadsheetSettings, RenderSheetHeadersAndFooters, false)
NAT_BOOL(settings, SpreadsheetSettings, RenderOnlyPrintArea, false)
NAT_BOOL(settings, SpreadsheetSettings, HalfTransparentHeaderFooter, false)
NAT_FLOAT(settings, SpreadsheetSettings, PageHeightOverride, 0)
NAT_FLOAT(settings, SpreadsheetSettings, PageWidthOverride, 0)
NAT_FLOAT(settings, SpreadsheetSettings, LeftMarginOverride, 0)
NAT_FLOAT(settings, SpreadsheetSettings, TopMarginOverride, 0)
NAT_FLOAT(settings, SpreadsheetSettings, RightMarginOverride, 0)
NAT_FLOAT(settings, SpreadsheetSettings, BottomMarginOverride, 0)
NAT_FLOAT(settings, SpreadsheetSettings, MaximumContentWidthPerSheet, 0)
NAT_FLOAT(settings, SpreadsheetSettings, MaximumContentHeightPerSheet, 0)
NAT_FLOAT(settings, SpreadsheetSettings, MaximumPageWidth, 0)
NAT_FLOAT(settings, SpreadsheetSettings, MaximumPageHeight, 0)

NAT_INT(settings, TableRecognitionSettings, TargetSize, 0)

S_ENUM(TiffSettings, TiffCompression, TiffCompression, 0)

S_ENUM(VisionDescriptorSettings, Level, DescriptionLevel, 0)
NAT_STR(settings, VisionDescriptorSettings, StandardPrompt)
NAT_STR(settings, VisionDescriptorSettings, DetailedPrompt)

S_ENUM(VisionSettings, Provider, VlmProvider, 0)
S_ENUM(VisionSettings, Features, VisionFeatures, 0)
S_ENUM(VisionSettings, EnableOcr, OcrActivationMode, 0)
NAT_BOOL(settings, VisionSettings, EnableVlm, false)
S_ENUM(VisionSettings, Engine, VisionEngine, 0)
S_ENUM(VisionSettings, OutputFormat, VisionOutputFormat, 0)

NAT_BOOL(settings, VlmOcrTextFuserSettings, Enabled, false)

S_ENUM(WordSettings, MarkupMode, DocumentMarkupMode, 0)
NAT_BOOL(settings, WordSettings, HalfTransparentHeaderFooter, false)
S_ENUM(WordSettings, BookmarkSource, DocumentBookmarkSource, 0)

NAT_FLOAT(settings, WordsDetectionSettings, ConfidenceThreshold, 0)

// JSON: one object per section under its class name, each property under its name (set or not),
// enums as their codes, colours as objects of their channels, unset strings and colours as null.
#define S_NAME(S) #S "Settings",
static const std::vector<std::string> sections = {SECTIONS(S_NAME)};

static Json to_json(const nat::Obj& o) {
    Json j = Json::object();
    for (auto& [name, def] : nat::registry()[o.cls]) {
        auto it = o.props.find(name);
        j[name] = std::visit([](auto& x) -> Json {
            using X = std::decay_t<decltype(x)>;
            if constexpr (std::is_same_v<X, std::monostate>) return nullptr;
            else if constexpr (std::is_same_v<X, Ptr>) return to_json(*x);
            else return x;
        }, it != o.props.end() ? it->second : def);
    }
    return j;
}

[[noreturn]] static void invalid(const std::string& what) {
    nat::fail("InvalidSettingsException", "Invalid settings JSON: " + what + ".");
}

static void read(const std::string& cls, const Json& j, std::map<std::string, Value>& props);

// The value that JSON x gives property id, of the type of its default def; cur is its value now.
static Value value(const std::string& id, const Value& def, const Value& cur, const Json& x) {
    auto k = kinds().find(id);
    std::string kind = k == kinds().end() ? "" : k->second;
    if (x.is_null() && (def.index() == 0 || kind == "Nullable")) return Value();
    if (kind == "Color" && x.is_object()) {  // a new colour: the one the setter was given stays as it is
        Ptr c = nat::make("Color");
        if (Ptr old = nat::child(cur)) c->props = old->props;
        read("Color", x, c->props);
        return c;
    }
    if (std::holds_alternative<bool>(def) && x.is_boolean()) return x.get<bool>();
    if (std::holds_alternative<int>(def) && x.is_number_integer() && x >= INT_MIN && x <= INT_MAX) {
        int v = x.get<int>();
        auto range = codes.find(kind);
        if (range == codes.end() ||
            std::any_of(range->second.begin(), range->second.end(), [&](auto& r) { return v >= r.first && v <= r.second; }))
            return v;
    }
    if (std::holds_alternative<float>(def) && x.is_number()) return x.get<float>();
    if (std::holds_alternative<double>(def) && x.is_number()) return x.get<double>();
    if ((def.index() == 0 || std::holds_alternative<std::string>(def)) && kind.empty() && x.is_string())
        return x.get<std::string>();
    invalid("bad value for " + id);
}

// Writes the keys of JSON j into props, the properties of an object of class cls.
static void read(const std::string& cls, const Json& j, std::map<std::string, Value>& props) {
    if (!j.is_object()) invalid(cls + " is not an object");
    auto& reg = nat::registry()[cls];
    for (auto& [key, x] : j.items()) {
        auto p = std::find_if(reg.begin(), reg.end(), [&](auto& e) { return e.first == key; });
        if (p == reg.end()) invalid("no property " + cls + "." + key);
        props[key] = value(cls + "." + key, p->second, props[key], x);
    }
}

// Applies JSON text to a settings object: only the keys it holds, and nothing if any part is bad.
static void load(const Ptr& settings, const std::string& text) {
    Json j = Json::parse(text, nullptr, false);
    if (j.is_discarded() || !j.is_object()) invalid("not a JSON object");
    std::vector<std::pair<Ptr, std::map<std::string, Value>>> staged;
    for (auto& [name, x] : j.items()) {
        auto it = settings->props.find(name);
        if (it == settings->props.end()) invalid("no section " + name);
        Ptr section = nat::child(it->second);
        staged.emplace_back(section, section->props);
        read(name, x, staged.back().second);
    }
    for (auto& [section, props] : staged) section->props = std::move(props);
}

static void export_file(const Ptr& settings, const std::string& file) {
    Json j = Json::object();
    for (auto& name : sections) j[name] = to_json(*nat::child(settings->props[name]));
    std::ofstream out(file, std::ios::binary);
    if (!out) nat::fail("FileNotFoundException", "Cannot write file: " + file);
    out << j.dump(2) << '\n';
}

static std::string required(JNIEnv* env, jstring s) {
    std::string r = nat::str(env, s);
    if (r.empty()) nat::fail("NutrientArgumentNullException", "The argument is null or empty.");
    return r;
}

// A DocumentSettings or SdkSettings object: a property per section, each holding its own object.
static Ptr make_settings(const char* cls) {
    Ptr o = nat::make(cls);
    for (auto& name : sections) o->props[name] = nat::make(name);
    return o;
}
static Ptr& sdk() {  // the SDK-wide settings
    static Ptr settings = make_settings("SdkSettings");
    return settings;
}
static jlong section(const Ptr& settings, const char* name) { return nat::handle(nat::child(settings->props[name])); }

#define S_DOCUMENT_GET(S)                                                                                    \
    NAT_EXPORT jlong JNICALL NAT_FN(settings, DocumentSettings, Get##S##SettingsNative)(JNIEnv * env, jclass, jlong h) { \
        return nat::guard(env, [&] { return section(nat::obj(h), #S "Settings"); });                         \
    }
#define S_SDK_GET(S)                                                                                         \
    NAT_EXPORT jlong JNICALL NAT_FN(settings, SdkSettings, Get##S##SettingsNative)(JNIEnv * env, jclass) {   \
        return nat::guard(env, [&] { return section(sdk(), #S "Settings"); });                               \
    }
SECTIONS(S_DOCUMENT_GET)
SECTIONS(S_SDK_GET)

NAT_CLASS_OF(settings, DocumentSettings, make_settings("DocumentSettings"))
NAT_CLASS_OF(settings, SdkSettings, make_settings("SdkSettings"))

// DocumentSettings loads from and exports to files.
NAT_EXPORT void JNICALL NAT_FN(settings, DocumentSettings, LoadStringNative)(JNIEnv* env, jclass, jlong h, jstring file) {
    nat::guard(env, [&] { load(nat::obj(h), nat::read_file(required(env, file))); });
}
NAT_EXPORT void JNICALL NAT_FN(settings, DocumentSettings, ExportStringNative)(JNIEnv* env, jclass, jlong h, jstring file) {
    nat::guard(env, [&] { export_file(nat::obj(h), required(env, file)); });
}

// SdkSettings loads JSON text and exports to a file: the static calls the SDK-wide settings, the
// instance calls its own.
NAT_EXPORT void JNICALL NAT_FN(settings, SdkSettings, LoadInstanceStringNative)(JNIEnv* env, jclass, jlong h, jstring json) {
    nat::guard(env, [&] { load(nat::obj(h), required(env, json)); });
}
NAT_EXPORT void JNICALL NAT_FN(settings, SdkSettings, ExportInstanceStringNative)(JNIEnv* env, jclass, jlong h,
                                                                                  jstring location) {
    nat::guard(env, [&] { export_file(nat::obj(h), required(env, location)); });
}
NAT_EXPORT void JNICALL NAT_FN(settings, SdkSettings, LoadStringNative)(JNIEnv* env, jclass, jstring json) {
    nat::guard(env, [&] { load(sdk(), required(env, json)); });
}
NAT_EXPORT void JNICALL NAT_FN(settings, SdkSettings, ExportStringNative)(JNIEnv* env, jclass, jstring location) {
    nat::guard(env, [&] { export_file(sdk(), required(env, location)); });
}
