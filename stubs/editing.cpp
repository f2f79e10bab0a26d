// Stand-in for the SDK's native library (libNativeJavaJNI.so), written from its Java callers: the PDF
// editing classes under editors/: pages, annotations, form fields and their widgets, and metadata.
#include <strings.h>

#include <algorithm>
#include <cstdio>
#include <ctime>
#include <iterator>
#include <random>

#include "core.hpp"

using nat::Obj;
using nat::Ptr;
using nat::Value;

#define AN editors_pdf_annotations
#define FF editors_pdf_formfields
#define PG editors_pdf_pages
// One more level than NAT_FN, so that a package given as AN, FF or PG is expanded first.
#define FN(pkg, Cls, M) NAT_FN(pkg, Cls, M)
#define NAT_UNPAREN(...) __VA_ARGS__
// A native method of Cls on the object behind handle h (self, o); ARGS are its further parameters,
// written with a leading comma, and the rest is its body.
#define DEF(pkg, Cls, M, RT, ARGS, ...)                                                                    \
    NAT_EXPORT RT JNICALL FN(pkg, Cls, M)(JNIEnv * env, jclass, jlong h NAT_UNPAREN ARGS) {                \
        return nat::guard(env, [&]() -> RT {                                                               \
            Ptr self = nat::obj(h);                                                                        \
            Obj& o = *self;                                                                                \
            (void)o;                                                                                       \
            __VA_ARGS__;                                                                                   \
        });                                                                                                \
    }
// A getter/setter pair whose property starts unset (no registered default).
#define PAIR(pkg, Cls, Name, Suffix, JT) NAT_GETTER(pkg, Cls, Name, JT) NAT_SETTER(pkg, Cls, Name, Suffix, JT)
#define COLOURS(pkg, Cls) PAIR(pkg, Cls, BackgroundColor, Color, jlong) PAIR(pkg, Cls, BorderColor, Color, jlong)
#define FONT(pkg, Cls)                                                                                     \
    PAIR(pkg, Cls, FontName, String, jstring)                                                              \
    PAIR(pkg, Cls, FontSize, Single, jfloat) PAIR(pkg, Cls, FontColor, Color, jlong)

// ---- Shared helpers: positions in an owner's list, index checks, dates and names ----

static void check(int i, size_t size) {
    if (i < 0 || i >= static_cast<int>(size))
        nat::fail("IndexOutOfBoundsException", "Index " + std::to_string(i) + " is out of range [0, " + std::to_string(size) + ").");
}
static Ptr at(Obj& list, int i) {
    check(i, list.items.size());
    return list.items[i];
}
static void put(const Ptr& list, const Ptr& x, int i) {
    check(i, list->items.size() + 1);
    list->items.insert(list->items.begin() + i, x);
    x->owner = list;
}
static void append(const Ptr& list, const Ptr& x) { put(list, x, static_cast<int>(list->items.size())); }
// The 0-based position of x in the list that owns it, -1 outside one.
static int pos(const Obj& x) {
    Ptr list = x.owner.lock();
    if (!list) return -1;
    for (size_t i = 0; i < list->items.size(); ++i)
        if (list->items[i].get() == &x) return static_cast<int>(i);
    return -1;
}
// A list of objects kept under a property (a field's widgets, a choice field's items).
static Obj& list(Obj& o, const char* name) {
    Value& v = o.props[name];
    if (!nat::child(v)) v = nat::make(name);
    return *nat::child(v);
}
// Takes x out of the list that owns it, and a field's widgets (and its children's) off their pages.
static void detach(Ptr x);
static void unwidget(Obj& f) {
    if (f.props.count("Widgets"))
        for (Ptr w : list(f, "Widgets").items) detach(w);
    for (Ptr& c : f.items) unwidget(*c);
}
static void detach(Ptr x) {
    if (Ptr l = x->owner.lock()) l->items.erase(std::remove(l->items.begin(), l->items.end(), x), l->items.end());
    x->owner.reset();
    unwidget(*x);
}

static std::string pdf_date() { return nat::utc(std::time(nullptr), "D:%Y%m%d%H%M%SZ"); }
static void touch(Obj& o) { o.props["ModificationDate"] = pdf_date(); }
static std::string unique_name() {
    static std::mt19937_64 gen{std::random_device{}()};
    char s[40];
    std::snprintf(s, sizeof s, "%016llx%016llx", static_cast<unsigned long long>(gen()),
                  static_cast<unsigned long long>(gen()));
    return s;
}
static bool has(const std::vector<Ptr>& xs, const char* key, const Value& v) {
    return std::holds_alternative<std::string>(v) &&
           std::any_of(xs.begin(), xs.end(), [&](const Ptr& x) { return nat::text(x->props[key]) == nat::text(v); });
}

// ---- Pages ----

// The page sizes of PdfPageSizes in points, by code: 1 to 47, then 50 to 105; 106 to 118 are 93 to
// 105 turned.
struct Size {
    float w, h;
};
constexpr Size inch(float w, float h) { return {w * 72, h * 72}; }
constexpr Size mm(float w, float h) { return {w * 72 / 25.4f, h * 72 / 25.4f}; }
static const Size paper[] = {
    inch(8.5, 11), inch(8.5, 11), inch(11, 17), inch(17, 11), inch(8.5, 14), inch(5.5, 8.5), inch(7.25, 10.5),
    mm(297, 420), mm(210, 297), mm(210, 297), mm(148, 210), mm(257, 364), mm(182, 257), inch(8.5, 13),
    mm(215, 275), inch(10, 14), inch(11, 17), inch(8.5, 11), inch(3.875, 8.875), inch(4.125, 9.5),
    inch(4.5, 10.375), inch(4.75, 11), inch(5, 11.5), inch(17, 22), inch(22, 34), inch(34, 44), mm(110, 220),
    mm(162, 229), mm(324, 458), mm(229, 324), mm(114, 162), mm(114, 229), mm(250, 353), mm(176, 250),
    mm(125, 176), mm(110, 230), inch(3.875, 7.5), inch(3.625, 6.5), inch(14.875, 11), inch(8.5, 12),
    inch(8.5, 13), mm(250, 353), mm(100, 148), inch(9, 11), inch(10, 11), inch(15, 11), mm(220, 220),
    // 50: the extra, transverse and plus sizes
    inch(9.5, 12), inch(9.5, 15), inch(11.69, 18), inch(9.27, 12.69), inch(8.5, 11), mm(210, 297),
    inch(9.5, 12), mm(227, 356), mm(305, 487), inch(8.5, 12.69), mm(210, 330), mm(148, 210), mm(182, 257),
    mm(322, 445), mm(174, 235), mm(201, 276), mm(420, 594), mm(297, 420), mm(322, 445), mm(200, 148),
    mm(105, 148), mm(240, 332), mm(216, 277), mm(120, 235), mm(90, 205),
    // 75: the rotated sizes
    inch(11, 8.5), mm(420, 297), mm(297, 210), mm(210, 148), mm(364, 257), mm(257, 182), mm(148, 100),
    mm(148, 200), mm(148, 105), mm(332, 240), mm(277, 216), mm(235, 120), mm(205, 90), mm(128, 182),
    mm(182, 128), inch(12, 11), mm(105, 235), mm(235, 105),
    // 93: the Chinese sizes
    mm(184, 260), mm(130, 184), mm(140, 203), mm(102, 165), mm(102, 176), mm(125, 176), mm(110, 208),
    mm(110, 220), mm(120, 230), mm(160, 230), mm(120, 309), mm(229, 324), mm(324, 458)};
static Size paper_size(int code) {
    if (code >= 106 && code <= 118) return {paper_size(code - 13).h, paper_size(code - 13).w};
    int i = code <= 47 ? code - 1 : code - 3;
    if (code < 1 || code == 48 || code == 49 || i >= static_cast<int>(std::size(paper)))
        nat::fail("SdkException", "Unknown page size " + std::to_string(code) + ".");
    return paper[i];
}

static Ptr page(Size s) {
    Ptr p = nat::make("PdfPage"), annotations = nat::make("PdfAnnotationCollection");
    annotations->owner = p;
    p->props = {{"Width", s.w}, {"Height", s.h}, {"AnnotationCollection", annotations}};
    return p;
}
static jlong add_page(const Ptr& pages, int i, Size s) {
    Ptr p = page(s);
    put(pages, p, i < 0 ? static_cast<int>(pages->items.size()) : i);
    return nat::handle(p);
}

// The three collections: an ordered list, a snapshot enumerator that nothing on the Java side
// closes, and removal that takes a field's widgets off their pages too.
#define COLLECTION(pkg, Cls)                                                                               \
    NAT_CLASS(pkg, Cls)                                                                                    \
    DEF(pkg, Cls, GetEnumeratorNative, jlong, (), Ptr e = nat::make("Enumerator"); e->items = o.items;     \
        return nat::handle(e))                                                                             \
    DEF(pkg, Cls, GetCountNative, jint, (), return static_cast<jint>(o.items.size()))                      \
    DEF(pkg, Cls, GetItemInt32Native, jlong, (, jint i), return nat::handle(at(o, i)))                     \
    DEF(pkg, Cls, RemoveAtInt32Native, void, (, jint i), detach(at(o, i)))
COLLECTION(PG, PdfPageCollection)
COLLECTION(AN, PdfAnnotationCollection)
COLLECTION(FF, PdfFormFieldCollection)

DEF(PG, PdfPageCollection, AddNative, jlong, (), return add_page(self, -1, {0, 0}))
DEF(PG, PdfPageCollection, InsertInt32Native, jlong, (, jint i), return add_page(self, i, {0, 0}))
DEF(PG, PdfPageCollection, AddSingleSingleNative, jlong, (, jfloat w, jfloat ht), return add_page(self, -1, {w, ht}))
DEF(PG, PdfPageCollection, AddPdfPageSizesNative, jlong, (, jint size), return add_page(self, -1, paper_size(size)))
DEF(PG, PdfPageCollection, InsertInt32SingleSingleNative, jlong, (, jint i, jfloat w, jfloat ht),
    return add_page(self, i, {w, ht}))
DEF(PG, PdfPageCollection, InsertInt32PdfPageSizesNative, jlong, (, jint i, jint size),
    return add_page(self, i, paper_size(size)))
DEF(PG, PdfPageCollection, GetPageInt32Native, jlong, (, jint i), return nat::handle(at(o, i)))
DEF(PG, PdfPageCollection, GetFirstNative, jlong, (), return o.items.empty() ? 0 : nat::handle(o.items.front()))
DEF(PG, PdfPageCollection, GetLastNative, jlong, (), return o.items.empty() ? 0 : nat::handle(o.items.back()))
DEF(PG, PdfPageCollection, SwapInt32Int32Native, void, (, jint a, jint b), at(o, a); at(o, b); std::swap(o.items[a], o.items[b]))
DEF(PG, PdfPageCollection, MoveToInt32Int32Native, void, (, jint from, jint to), Ptr p = at(o, from); at(o, to);
    o.items.erase(o.items.begin() + from); o.items.insert(o.items.begin() + to, p))

NAT_CLASS_OF(PG, PdfPage, page({0, 0}))
DEF(PG, PdfPage, GetPageNumberNative, jint, (), return pos(o) + 1)
NAT_GET(PG, PdfPage, Width, jfloat, 0.f)
NAT_GET(PG, PdfPage, Height, jfloat, 0.f)
NAT_GET(PG, PdfPage, Rotation, jint, 0)
NAT_GET(PG, PdfPage, AnnotationCollection, jlong, std::monostate())
// Pages carry no raster content here, so the OCR step that would give a page of a document its text
// layer recognises nothing and leaves the page as it is.
DEF(PG, PdfPage, MakeSearchableNative, void, (),
    if (!o.owner.lock()) nat::fail("InvalidStateException", "The page belongs to no document."))

// ---- Annotations ----

static Ptr rect(float l, float t, float r, float b) {
    Ptr x = nat::make("RectF");
    x->props = {{"Left", l}, {"Top", t}, {"Right", r}, {"Bottom", b}};
    return x;
}
static Ptr point(float x, float y) {
    Ptr p = nat::make("vec2f");
    p->props = {{"X", x}, {"Y", y}};
    return p;
}
// A stored RectF or vec2f goes to Java as a new struct of that name, null while unset.
namespace nat {
template <>
jobject out<jobject>(JNIEnv* env, const Value& v) {
    Ptr p = child(v);
    if (!p) return nullptr;
    auto f = [&](const char* k) { return num<jfloat>(p->props[k]); };
    jclass c = env->FindClass(("io/nutrient/sdk/structs/" + p->cls).c_str());
    if (p->cls == "vec2f") return env->NewObject(c, env->GetMethodID(c, "<init>", "(FF)V"), f("X"), f("Y"));
    return env->NewObject(c, env->GetMethodID(c, "<init>", "(FFFF)V"), f("Left"), f("Top"), f("Right"), f("Bottom"));
}
}  // namespace nat
static const char* const stamps[] = {"Approved", "Experimental", "NotApproved", "AsIs", "Expired",
                                     "NotForPublicRelease", "Confidential", "Final", "Sold", "Departmental",
                                     "ForComment", "TopSecret", "Draft", "ForPublicRelease"};

// An annotation of class Pdf<subtype>Annotation (cls for the base classes, which have no subtype).
static Ptr annotation(const char* subtype, const char* cls = nullptr) {
    Ptr a = nat::make(cls ? cls : "Pdf" + std::string(subtype) + "Annotation",
                      {"PdfAnnotation", "PdfMarkupAnnotation", "PdfShapeAnnotation"});
    if (subtype) a->props["SubType"] = std::string(subtype);
    a->props["Name"] = unique_name();
    a->props["CreationDate"] = a->props["ModificationDate"] = pdf_date();
    a->changed = touch;
    return a;
}
static Ptr add(JNIEnv* env, const Ptr& list, const char* kind, float l, float t, float r, float b,
                 jstring title = nullptr, jstring contents = nullptr) {
    Ptr a = annotation(kind);
    std::string k = kind;
    a->props["Rect"] = rect(l, t, r, b);
    // A stamp's title is its label: a standard stamp's name where it names one.
    a->props[k == "Stamp" ? "StampTitle" : "Title"] = nat::in(env, title);
    a->props["Contents"] = nat::in(env, contents);
    if (k == "Line") a->props["StartPoint"] = point(l, t), a->props["EndPoint"] = point(r, b);
    if (k == "Stamp" && title) {
        std::string name = nat::str(env, title);
        for (int i = 0; i < static_cast<int>(std::size(stamps)); ++i)
            if (!strcasecmp(stamps[i], name.c_str())) a->props["StampStyle"] = i, name = stamps[i];
        a->props["StampName"] = name;
    }
    append(list, a);
    return a;
}

#define ADD_MARKUP(Kind)                                                                                   \
    DEF(AN, PdfAnnotationCollection, Add##Kind##SingleSingleSingleSingleStringStringNative, jlong,         \
        (, jfloat l, jfloat t, jfloat r, jfloat b, jstring title, jstring contents),                        \
        return nat::handle(add(env, self, #Kind, l, t, r, b, title, contents)))
#define ADD_RECT(Kind)                                                                                     \
    DEF(AN, PdfAnnotationCollection, Add##Kind##SingleSingleSingleSingleNative, jlong,                     \
        (, jfloat l, jfloat t, jfloat r, jfloat b), return nat::handle(add(env, self, #Kind, l, t, r, b)))
ADD_MARKUP(Highlight)
ADD_MARKUP(Underline)
ADD_MARKUP(StrikeOut)
ADD_MARKUP(Squiggly)
ADD_MARKUP(Stamp)
ADD_MARKUP(Line)
ADD_MARKUP(Circle)
ADD_MARKUP(Square)
ADD_RECT(Link)
ADD_RECT(Redact)
// A sticky note is a 24-point icon with (x, y) its lower left corner.
DEF(AN, PdfAnnotationCollection, AddStickyNoteSingleSingleStringStringStringNative, jlong,
    (, jfloat x, jfloat y, jstring title, jstring contents, jstring icon),
    Ptr a = add(env, self, "Text", x, y + 24, x + 24, y, title, contents);
    a->props["IconName"] = nat::in(env, icon); return nat::handle(a))
// Without a default appearance of its own, a free text gets one from the font size and colour.
DEF(AN, PdfAnnotationCollection, AddFreeTextSingleSingleSingleSingleStringStringStringSingleColorNative, jlong,
    (, jfloat l, jfloat t, jfloat r, jfloat b, jstring title, jstring contents, jstring da, jfloat size, jlong color),
    Ptr a = add(env, self, "FreeText", l, t, r, b, title, contents);
    std::string s = nat::str(env, da);
    if (s.empty()) {
        auto& c = nat::obj(color)->props;
        char buf[96];
        std::snprintf(buf, sizeof buf, "/Helv %g Tf %g %g %g rg", size, nat::num<int>(c["R"]) / 255.,
                      nat::num<int>(c["G"]) / 255., nat::num<int>(c["B"]) / 255.);
        s = buf;
    }
    a->props["DefaultAppearance"] = s; return nat::handle(a))

// Init of each annotation class; Pdf<Kind>Annotation has subtype Kind.
#define ANNOTATION(Kind) NAT_CLASS_OF(AN, Pdf##Kind##Annotation, annotation(#Kind))
NAT_CLASS_OF(AN, PdfAnnotation, annotation(nullptr, "PdfAnnotation"))
NAT_CLASS_OF(AN, PdfMarkupAnnotation, annotation(nullptr, "PdfMarkupAnnotation"))
NAT_CLASS_OF(AN, PdfShapeAnnotation, annotation(nullptr, "PdfShapeAnnotation"))
ANNOTATION(Text) ANNOTATION(Highlight) ANNOTATION(Underline) ANNOTATION(StrikeOut) ANNOTATION(Squiggly)
ANNOTATION(Stamp) ANNOTATION(Link) ANNOTATION(Line) ANNOTATION(Circle) ANNOTATION(Square)
ANNOTATION(FreeText) ANNOTATION(Redact) ANNOTATION(Widget)

// Index is the position in the annotation's collection (-1 outside one); Rect, StartPoint and
// EndPoint are stored RectF and vec2f objects, read as Java structs.
DEF(AN, PdfAnnotation, GetIndexNative, jint, (), return pos(o))
NAT_GET(AN, PdfAnnotation, SubType, jstring, std::monostate())
NAT_GET(AN, PdfAnnotation, Rect, jobject, std::monostate())
DEF(AN, PdfAnnotation, SetRectNullableRectFNative, void, (, jfloat l, jfloat t, jfloat r, jfloat b, jboolean has),
    o.set("Rect", has ? Value(rect(l, t, r, b)) : Value()))
NAT_OBJ(AN, PdfAnnotation, Color, Color)
NAT_FLOAT(AN, PdfAnnotation, BorderWidth, 0)
NAT_ENUM(AN, PdfAnnotation, BorderStyle, PdfBorderStyle, 0)
NAT_STR(AN, PdfAnnotation, Title)
NAT_STR(AN, PdfAnnotation, Contents)
NAT_GET(AN, PdfAnnotation, ModificationDate, jstring, std::monostate())
NAT_GET(AN, PdfAnnotation, BlendMode, jstring, std::monostate())
NAT_GET(AN, PdfAnnotation, Name, jstring, std::monostate())
NAT_GET(AN, PdfAnnotation, BorderEffect, jstring, std::monostate())
NAT_GET(AN, PdfAnnotation, BorderEffectIntensity, jfloat, 0.f)
NAT_BOOL(AN, PdfAnnotation, IsHidden, false)
NAT_BOOL(AN, PdfAnnotation, IsPrintable, false)

NAT_GET(AN, PdfMarkupAnnotation, CreationDate, jstring, std::monostate())
NAT_STR(AN, PdfMarkupAnnotation, Subject)
NAT_FLOAT(AN, PdfMarkupAnnotation, Opacity, 1)  // PDF's default: opaque
NAT_GET(AN, PdfMarkupAnnotation, RichTextContents, jstring, std::monostate())

NAT_BOOL(AN, PdfTextAnnotation, IsOpen, false)
NAT_STR(AN, PdfTextAnnotation, IconName)
NAT_GET(AN, PdfTextAnnotation, State, jstring, std::monostate())
NAT_GET(AN, PdfTextAnnotation, StateModel, jstring, std::monostate())

NAT_GET(AN, PdfFreeTextAnnotation, DefaultAppearance, jstring, std::monostate())
NAT_GET(AN, PdfFreeTextAnnotation, TextAlignment, jstring, std::monostate())
NAT_GET(AN, PdfFreeTextAnnotation, IsCallout, jboolean, false)

#define LINE_POINT(Name)                                                                                   \
    NAT_GETTER(AN, PdfLineAnnotation, Name, jobject)                                                       \
    DEF(AN, PdfLineAnnotation, Set##Name##Nullablevec2fNative, void, (, jfloat x, jfloat y, jboolean has),  \
        o.set(#Name, has ? Value(point(x, y)) : Value()))
LINE_POINT(StartPoint)
LINE_POINT(EndPoint)
NAT_ENUM(AN, PdfLineAnnotation, StartCap, PdfLineEndingStyle, 0)
NAT_ENUM(AN, PdfLineAnnotation, EndCap, PdfLineEndingStyle, 0)

DEF(AN, PdfLinkAnnotation, SetDestinationInt32NullableSingleNullableSingleNative, void,
    (, jint page, jfloat l, jboolean hasLeft, jfloat t, jboolean hasTop),
    o.set("DestinationLeft", hasLeft ? Value(l) : Value()); o.set("DestinationTop", hasTop ? Value(t) : Value());
    o.set("DestinationPageIndex", static_cast<int>(page)))
NAT_STR(AN, PdfLinkAnnotation, URI)
NAT_GET(AN, PdfLinkAnnotation, DestinationPageIndex, jint, 0)
NAT_GET(AN, PdfLinkAnnotation, HighlightingMode, jstring, std::monostate())

NAT_OBJ(AN, PdfShapeAnnotation, InteriorColor, Color)
NAT_OBJ(AN, PdfRedactAnnotation, InteriorColor, Color)

// A stamp's style is a standard stamp, whose name it gives.
NAT_GET(AN, PdfStampAnnotation, StampName, jstring, std::monostate())
NAT_GET(AN, PdfStampAnnotation, StampTitle, jstring, std::monostate())
NAT_GET(AN, PdfStampAnnotation, StampSubtitle, jstring, std::monostate())
NAT_GET(AN, PdfStampAnnotation, StampStyle, jint, 0)
DEF(AN, PdfStampAnnotation, SetStampStylePdfRubberStampIconNative, void, (, jint v),
    o.set("StampName", std::string(stamps[v >= 0 && v < static_cast<int>(std::size(stamps)) ? v : 0]));
    o.set("StampStyle", static_cast<int>(v)))

// A widget keeps its field's partial name and PDF field type (Tx, Btn, Ch or Sig).
NAT_GET(AN, PdfWidgetAnnotation, FieldName, jstring, std::monostate())
NAT_GET(AN, PdfWidgetAnnotation, AlternateFieldName, jstring, std::monostate())
NAT_GET(AN, PdfWidgetAnnotation, FieldType, jstring, std::monostate())
#define WIDGET_KIND(Name, ft) DEF(AN, PdfWidgetAnnotation, Get##Name##Native, jboolean, (), return nat::text(o.props["FieldType"]) == ft)
WIDGET_KIND(IsTextField, "Tx")
WIDGET_KIND(IsButton, "Btn")
WIDGET_KIND(IsChoiceField, "Ch")
WIDGET_KIND(IsSignatureField, "Sig")

// ---- Form fields ----

// By PdfFormFieldType code: the field's class and its PDF field type.
static const char* const fields[][2] = {{"PdfFormField", nullptr},      {"PdfTextField", "Tx"},
                                        {"PdfPushButtonField", "Btn"},  {"PdfCheckBoxField", "Btn"},
                                        {"PdfRadioButtonField", "Btn"}, {"PdfComboBoxField", "Ch"},
                                        {"PdfListBoxField", "Ch"},      {"PdfSignatureField", "Sig"}};
enum { RadioButton = 4 };
static Ptr field(int type, const std::string& name = std::string()) {
    Ptr f = nat::make(fields[type][0], {"PdfFormField"});
    f->props["FieldType"] = type;
    if (!name.empty()) f->props["Name"] = name;
    return f;
}
static Ptr named(Obj& list, const std::string& name) {
    for (Ptr& x : list.items)
        if (nat::text(x->props["Name"]) == name) return x;
    return nullptr;
}
// A field's parent is the field that owns it; top-level fields are owned by their collection.
static Ptr parent(const Obj& f) {
    Ptr p = f.owner.lock();
    return p && p->cls != "PdfFormFieldCollection" ? p : nullptr;
}
static std::string full_name(Obj& f) {
    Ptr p = parent(f);
    return (p ? full_name(*p) + "." : std::string()) + nat::text(f.props["Name"]);
}
static Ptr find(Obj& list, const std::string& full) {
    for (Ptr& f : list.items) {
        if (full_name(*f) == full) return f;
        if (Ptr c = find(*f, full)) return c;
    }
    return nullptr;
}

// Makes the field (a radio button: an option named value of the group field, made on first use)
// and its widget on the page; returns the field, or for a radio button its group.
static jlong add_field(JNIEnv* env, const Ptr& fields_list, int type, jstring jname, jlong page, float x, float y,
                       float w, float ht, jstring jvalue = nullptr) {
    Ptr annotations = nat::child(nat::obj(page)->props["AnnotationCollection"]), owner = fields_list;
    std::string name = nat::str(env, jname), value = nat::str(env, jvalue);
    if (name.empty() || (type == RadioButton && value.empty()))
        nat::fail("SdkException", "A form field needs a name (and a radio button a value).");
    auto taken = [&] { nat::fail("SdkException", "A form field named " + name + " already exists."); };
    if (type == RadioButton) {
        owner = named(*fields_list, name);
        if (!owner) append(fields_list, owner = field(type, name));
        if (nat::num<int>(owner->props["FieldType"]) != type) taken();
        name = value;
    }
    if (named(*owner, name)) taken();
    Ptr f = field(type, name), widget = annotation("Widget");
    append(owner, f);
    widget->props["Rect"] = rect(x, y + ht, x + w, y);
    widget->props["FieldName"] = name;
    widget->props["FieldType"] = std::string(fields[type][1]);
    append(annotations, widget);
    list(*f, "Widgets").items.push_back(widget);
    return nat::handle(type == RadioButton ? owner : f);
}

#define ADD_FIELD(Kind, type)                                                                              \
    DEF(FF, PdfFormFieldCollection, Add##Kind##FieldStringPdfPageSingleSingleSingleSingleNative, jlong,    \
        (, jstring name, jlong page, jfloat x, jfloat y, jfloat w, jfloat ht),                             \
        return add_field(env, self, type, name, page, x, y, w, ht))
ADD_FIELD(Text, 1)
ADD_FIELD(PushButton, 2)
ADD_FIELD(CheckBox, 3)
ADD_FIELD(ComboBox, 5)
ADD_FIELD(ListBox, 6)
ADD_FIELD(Signature, 7)
DEF(FF, PdfFormFieldCollection, AddRadioButtonFieldStringStringPdfPageSingleSingleSingleSingleNative, jlong,
    (, jstring group, jstring value, jlong page, jfloat x, jfloat y, jfloat w, jfloat ht),
    return add_field(env, self, RadioButton, group, page, x, y, w, ht, value))
DEF(FF, PdfFormFieldCollection, FindByFullNameStringNative, jlong, (, jstring name),
    return nat::handle(find(o, nat::str(env, name))))
DEF(FF, PdfFormFieldCollection, ClearNative, void, (), while (!o.items.empty()) detach(o.items.back()))

#define FIELD(Cls, type) NAT_CLASS_OF(FF, Cls, field(type))
FIELD(PdfFormField, 0)
FIELD(PdfTextField, 1)
FIELD(PdfPushButtonField, 2)
FIELD(PdfCheckBoxField, 3)
FIELD(PdfRadioButtonField, 4)
FIELD(PdfComboBoxField, 5)
FIELD(PdfListBoxField, 6)
FIELD(PdfSignatureField, 7)

// A field's value is its text, its check state, its selected option or item.
NAT_GET(FF, PdfFormField, Name, jstring, std::monostate())
DEF(FF, PdfFormField, GetFullNameNative, jstring, (), return nat::jstr(env, full_name(o)))
NAT_GET(FF, PdfFormField, FieldType, jint, 0)
NAT_STR(FF, PdfFormField, Value)
NAT_GET(FF, PdfFormField, DefaultValue, jstring, std::monostate())
NAT_BOOL(FF, PdfFormField, IsReadOnly, false)
NAT_BOOL(FF, PdfFormField, IsRequired, false)
DEF(FF, PdfFormField, GetIsTerminalNative, jboolean, (), return o.items.empty())
DEF(FF, PdfFormField, GetParentNative, jlong, (), return nat::handle(parent(o)))
DEF(FF, PdfFormField, GetChildCountNative, jint, (), return static_cast<jint>(o.items.size()))
DEF(FF, PdfFormField, GetWidgetCountNative, jint, (), return static_cast<jint>(list(o, "Widgets").items.size()))
DEF(FF, PdfFormField, GetChildInt32Native, jlong, (, jint i), return nat::handle(at(o, i)))
DEF(FF, PdfFormField, GetWidgetInt32Native, jlong, (, jint i), return nat::handle(at(list(o, "Widgets"), i)))
// Removing the selected option of a radio group clears the selection.
DEF(FF, PdfFormField, RemoveChildAtInt32Native, void, (, jint i), Ptr c = at(o, i);
    if (has({c}, "Name", o.props["Value"])) o.set("Value", Value()); detach(c))

DEF(FF, PdfTextField, GetTextNative, jstring, (), return nat::out<jstring>(env, o.props["Value"]))
DEF(FF, PdfTextField, SetTextStringNative, void, (, jstring v), o.set("Value", nat::in(env, v)))
FONT(FF, PdfTextField)
COLOURS(FF, PdfTextField)

NAT_GET(FF, PdfCheckBoxField, OnStateName, jstring, std::string("Yes"))
DEF(FF, PdfCheckBoxField, GetIsCheckedNative, jboolean, (), return nat::text(o.props["Value"]) == nat::text(o.props["OnStateName"]))
DEF(FF, PdfCheckBoxField, SetIsCheckedBooleanNative, void, (, jboolean v),
    o.set("Value", v ? o.props["OnStateName"] : Value(std::string("Off"))))
COLOURS(FF, PdfCheckBoxField)

DEF(FF, PdfRadioButtonField, GetSelectedOptionNative, jstring, (), return nat::out<jstring>(env, o.props["Value"]))
DEF(FF, PdfRadioButtonField, SetSelectedOptionStringNative, void, (, jstring v), o.set("Value", nat::in(env, v)))
DEF(FF, PdfRadioButtonField, GetHasSelectionNative, jboolean, (), return has(o.items, "Name", o.props["Value"]))
DEF(FF, PdfRadioButtonField, GetOptionCountNative, jint, (), return static_cast<jint>(o.items.size()))

NAT_STR(FF, PdfPushButtonField, Caption)
FONT(FF, PdfPushButtonField)
COLOURS(FF, PdfPushButtonField)

// Items of a choice field: an export value and, where given, a text to show.
static void add_item(Obj& o, const Value& value, const Value& text) {
    Ptr item = nat::make("Item");
    item->props = {{"Value", value}, {"Text", text}};
    list(o, "Items").items.push_back(item);
}
#define CHOICE(Cls)                                                                                        \
    DEF(FF, Cls, GetSelectedValueNative, jstring, (), return nat::out<jstring>(env, o.props["Value"]))     \
    DEF(FF, Cls, SetSelectedValueStringNative, void, (, jstring v), o.set("Value", nat::in(env, v)))       \
    DEF(FF, Cls, GetHasSelectionNative, jboolean, (), return has(list(o, "Items").items, "Value", o.props["Value"])) \
    DEF(FF, Cls, GetItemCountNative, jint, (), return static_cast<jint>(list(o, "Items").items.size()))    \
    DEF(FF, Cls, AddItemStringNative, void, (, jstring v), add_item(o, nat::in(env, v), Value()))          \
    DEF(FF, Cls, AddItemStringStringNative, void, (, jstring v, jstring t),                                \
        add_item(o, nat::in(env, v), nat::in(env, t)))                                                     \
    DEF(FF, Cls, RemoveItemAtInt32Native, void, (, jint i), Obj& items = list(o, "Items"); Ptr item = at(items, i); \
        if (has({item}, "Value", o.props["Value"])) o.set("Value", Value());                               \
        items.items.erase(items.items.begin() + i))
CHOICE(PdfComboBoxField)
CHOICE(PdfListBoxField)

NAT_GET(FF, PdfSignatureField, IsSigned, jboolean, false)

// ---- Metadata: the document information entries, XMP and dates that every change updates ----

// A custom entry named like a standard one is that entry, as in a PDF's information dictionary.
static std::string info_key(JNIEnv* env, jstring key) {
    std::string k = nat::str(env, key);
    if (k.empty()) nat::fail("SdkException", "The key of a custom entry is null or empty.");
    for (const char* s : {"Title", "Author", "Subject", "Keywords", "Creator", "Producer", "CreationDate"})
        if (k == s) return k;
    return k == "ModDate" ? "ModificationDate" : "Custom:" + k;
}
static Ptr metadata() {
    Ptr m = nat::make("PdfMetadata");
    m->props["CreationDate"] = m->props["ModificationDate"] = pdf_date();
    m->changed = touch;
    return m;
}
#define METADATA(pkg)                                                                                      \
    NAT_CLASS_OF(pkg, PdfMetadata, metadata())                                                             \
    PAIR(pkg, PdfMetadata, Author, String, jstring)                                                        \
    PAIR(pkg, PdfMetadata, Creator, String, jstring)                                                       \
    PAIR(pkg, PdfMetadata, Producer, String, jstring)                                                      \
    PAIR(pkg, PdfMetadata, Subject, String, jstring)                                                       \
    PAIR(pkg, PdfMetadata, Title, String, jstring)                                                         \
    PAIR(pkg, PdfMetadata, Keywords, String, jstring)                                                      \
    PAIR(pkg, PdfMetadata, XMP, String, jstring)                                                           \
    NAT_GETTER(pkg, PdfMetadata, CreationDate, jstring)                                                    \
    NAT_GETTER(pkg, PdfMetadata, ModificationDate, jstring)                                                \
    DEF(pkg, PdfMetadata, GetCustomPDFInformationStringNative, jstring, (, jstring k),                     \
        return nat::out<jstring>(env, o.props[info_key(env, k)]))                                          \
    DEF(pkg, PdfMetadata, SetCustomPDFInformationStringStringNative, void, (, jstring k, jstring v),       \
        o.set(info_key(env, k), nat::in(env, v)))
METADATA(editors)
METADATA(PG)
