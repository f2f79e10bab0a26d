// Stand-in for the SDK's native library (libNativeJavaJNI.so), written from its Java callers:
// start-up, colours, exporters, structured extraction requests and Document.open.
#include <sstream>

#include "core.hpp"

using nat::Ptr;

// $.Platform.Init: the folder the library was extracted to and the SDK version; nothing to set up.
NAT_EXPORT void JNICALL Java_io_nutrient_sdk_internal__00024_00024Platform_Init(JNIEnv*, jclass, jstring, jstring) {}

NAT_CLASS(internal, InternalLogic)

// Colours: both Color classes are one native class with four channels.
NAT_REG(Color, A, 0)
NAT_REG(Color, R, 0)
NAT_REG(Color, G, 0)
NAT_REG(Color, B, 0)

static std::string color_text(jlong h) {
    auto c = nat::obj(h);
    std::ostringstream s;
    s << "Color(A=" << nat::num<int>(c->props["A"]) << ", R=" << nat::num<int>(c->props["R"])
      << ", G=" << nat::num<int>(c->props["G"]) << ", B=" << nat::num<int>(c->props["B"]) << ")";
    return s.str();
}

NAT_EXPORT jlong JNICALL Java_io_nutrient_sdk_Color_00024ColorNative_Init(JNIEnv* env, jclass) {
    return nat::guard(env, [&] { return nat::handle(nat::make("Color")); });
}
NAT_EXPORT void JNICALL Java_io_nutrient_sdk_Color_00024ColorNative_Close(JNIEnv* env, jclass, jlong h) {
    nat::guard(env, [&] { nat::release(h); });
}
NAT_EXPORT jstring JNICALL Java_io_nutrient_sdk_Color_00024ColorNative_ToStringNative(JNIEnv* env, jclass, jlong h) {
    return nat::guard(env, [&] { return nat::jstr(env, color_text(h)); });
}

NAT_CLASS(types, Color)
NAT_EXPORT jlong JNICALL NAT_FN(types, Color, FromArgbInt32Int32Int32Int32Native)(JNIEnv* env, jclass, jint a, jint r,
                                                                                 jint g, jint b) {
    return nat::guard(env, [&] {
        Ptr c = nat::make("Color");
        c->props = {{"A", a}, {"R", r}, {"G", g}, {"B", b}};
        return nat::handle(c);
    });
}
NAT_EXPORT jstring JNICALL NAT_FN(types, Color, ToStringNative)(JNIEnv* env, jclass, jlong h) {
    return nat::guard(env, [&] { return nat::jstr(env, color_text(h)); });
}

// Exporters hold no state.
NAT_CLASS(exporters, HtmlExporter)
NAT_CLASS(exporters, ImageExporter)
NAT_CLASS(exporters, MarkdownExporter)
NAT_CLASS(exporters, PdfExporter)
NAT_CLASS(exporters, PresentationExporter)
NAT_CLASS(exporters, SpreadsheetExporter)
NAT_CLASS(exporters, SvgExporter)
NAT_CLASS(exporters, TextExporter)
NAT_CLASS(exporters, WordExporter)

NAT_CLASS(requests, StructuredExtractionRequest)
NAT_STR(requests, StructuredExtractionRequest, Schema)
NAT_STR(requests, StructuredExtractionRequest, Instructions)

// Document.open keeps the path and the bytes of the file it reads.
NAT_EXPORT jlong JNICALL Java_io_nutrient_sdk_Document_00024DocumentNative_OpenStringNative(JNIEnv* env, jclass,
                                                                                          jstring path) {
    return nat::guard(env, [&] {
        std::string file = nat::str(env, path);
        if (file.empty()) nat::fail("NutrientArgumentNullException", "The file path is null or empty.");
        std::string data = nat::read_file(file);
        if (data.compare(0, 5, "%PDF-") != 0) nat::fail("SdkException", "Not a PDF document: " + file);
        Ptr doc = nat::make("Document");
        doc->props = {{"Path", file}, {"Data", data}};
        return nat::handle(doc);
    });
}
NAT_EXPORT void JNICALL Java_io_nutrient_sdk_Document_00024DocumentNative_Close(JNIEnv* env, jclass, jlong h) {
    nat::guard(env, [&] { nat::release(h); });
}
