// Stand-in for the SDK's native library (libNativeJavaJNI.so), which this repository lacks; it is
// written from its Java callers. This header is the object model that every class shares: property
// bags behind handles, the macros that spell the JNI symbols and property pairs, and the helper
// that throws the SDK's own exceptions.
#pragma once
#include <jni.h>

#include <ctime>
#include <fstream>
#include <iterator>
#include <map>
#include <memory>
#include <mutex>
#include <stdexcept>
#include <string>
#include <utility>
#include <variant>
#include <vector>

namespace nat {

struct Obj;
using Ptr = std::shared_ptr<Obj>;
// std::monostate is a null string or object.
using Value = std::variant<std::monostate, bool, int, float, double, std::string, Ptr>;

// A native object: its class name, named values and, for a collection, its ordered children.
struct Obj {
    std::string cls;
    std::map<std::string, Value> props;
    std::vector<Ptr> items;
    std::weak_ptr<Obj> owner;          // the object that holds this one, where there is one
    void (*changed)(Obj&) = nullptr;   // runs after each property change made through set()

    void set(const std::string& name, Value value) {
        props[name] = std::move(value);
        if (changed) changed(*this);
    }
};

// An error that guard() throws into Java as io/nutrient/sdk/exceptions/<cls>.
struct Error {
    std::string cls, msg;
};
[[noreturn]] inline void fail(const std::string& cls, const std::string& msg) { throw Error{cls, msg}; }

// Every property of a class, in registration order, with its default.
using PropList = std::vector<std::pair<std::string, Value>>;
inline std::map<std::string, PropList>& registry() {
    static std::map<std::string, PropList> classes;
    return classes;
}
struct Reg {
    Reg(const char* cls, const char* name, Value def) { registry()[cls].emplace_back(name, std::move(def)); }
};

// A new object of a class, its properties (and those of the classes it extends) at their defaults.
inline Ptr make(const std::string& cls, std::initializer_list<const char*> bases = {}) {
    auto o = std::make_shared<Obj>();
    o->cls = cls;
    for (const char* base : bases)
        for (auto& [name, def] : registry()[base]) o->props[name] = def;
    for (auto& [name, def] : registry()[cls]) o->props[name] = def;
    return o;
}

// One lock for all native state: Close runs on the Cleaner's thread.
inline std::recursive_mutex& mutex() {
    static std::recursive_mutex m;
    return m;
}

// A handle is a new heap reference to the object; Close drops that reference only.
inline jlong handle(const Ptr& p) { return p ? reinterpret_cast<jlong>(new Ptr(p)) : 0; }
inline Ptr obj(jlong h) {
    if (!h) fail("InvalidStateException", "The object has no native instance.");
    return *reinterpret_cast<Ptr*>(h);
}
inline Ptr obj_or_null(jlong h) { return h ? *reinterpret_cast<Ptr*>(h) : nullptr; }
inline void release(jlong h) { delete reinterpret_cast<Ptr*>(h); }

inline void raise(JNIEnv* env, const std::string& cls, const std::string& msg) {
    if (env->ExceptionCheck()) return;
    jclass c = env->FindClass(("io/nutrient/sdk/exceptions/" + cls).c_str());
    if (c) env->ThrowNew(c, msg.c_str());
}

// Runs one native call under the lock and turns C++ errors into the SDK's exceptions.
template <class F>
auto guard(JNIEnv* env, F f) -> decltype(f()) {
    try {
        std::lock_guard<std::recursive_mutex> lock(mutex());
        return f();
    } catch (const Error& e) {
        raise(env, e.cls, e.msg);
    } catch (const std::exception& e) {
        raise(env, "SdkException", e.what());
    }
    return decltype(f())();
}

// Conversions between Java values and Values.
inline std::string str(JNIEnv* env, jstring s) {
    if (!s) return std::string();
    const char* c = env->GetStringUTFChars(s, nullptr);
    std::string r(c ? c : "");
    if (c) env->ReleaseStringUTFChars(s, c);
    return r;
}
inline jstring jstr(JNIEnv* env, const std::string& s) { return env->NewStringUTF(s.c_str()); }

// The bytes of a file; a missing one throws FileNotFoundException.
inline std::string read_file(const std::string& path, const std::string& what = "File") {
    std::ifstream in(path, std::ios::binary);
    if (!in) fail("FileNotFoundException", what + " not found: " + path);
    return std::string(std::istreambuf_iterator<char>(in), std::istreambuf_iterator<char>());
}

// Time t in UTC, as strftime's format gives it.
inline std::string utc(std::time_t t, const char* format) {
    char b[40];
    std::tm tm;
    std::strftime(b, sizeof b, format, gmtime_r(&t, &tm));
    return b;
}

template <class T>
T num(const Value& v) {
    return std::visit([](auto& x) -> T {
        using X = std::decay_t<decltype(x)>;
        if constexpr (std::is_arithmetic_v<X>) return static_cast<T>(x);
        else return T();
    }, v);
}
inline std::string text(const Value& v) {
    auto s = std::get_if<std::string>(&v);
    return s ? *s : std::string();
}
inline Ptr child(const Value& v) {
    auto p = std::get_if<Ptr>(&v);
    return p ? *p : nullptr;
}

inline Value in(JNIEnv*, jboolean v) { return v != JNI_FALSE; }
inline Value in(JNIEnv*, jint v) { return static_cast<int>(v); }
inline Value in(JNIEnv*, jbyte v) { return static_cast<int>(v); }
inline Value in(JNIEnv*, jfloat v) { return static_cast<float>(v); }
inline Value in(JNIEnv*, jdouble v) { return static_cast<double>(v); }
inline Value in(JNIEnv* env, jstring v) { return v ? Value(str(env, v)) : Value(); }
inline Value in(JNIEnv*, jlong v) { return v ? Value(obj(v)) : Value(); }

template <class T>
T out(JNIEnv*, const Value& v) { return num<T>(v); }
template <>
inline jstring out<jstring>(JNIEnv* env, const Value& v) {
    auto s = std::get_if<std::string>(&v);
    return s ? jstr(env, *s) : nullptr;
}
template <>
inline jlong out<jlong>(JNIEnv*, const Value& v) { return handle(child(v)); }
template <>
inline jboolean out<jboolean>(JNIEnv*, const Value& v) { return num<bool>(v) ? JNI_TRUE : JNI_FALSE; }

}  // namespace nat

// The JNI symbol of a static native method of io.nutrient.sdk.<pkg>.<Cls>.<Cls>Native.
#define NAT_FN(pkg, Cls, M) Java_io_nutrient_sdk_##pkg##_##Cls##_00024##Cls##Native_##M
#define NAT_CAT2(a, b) a##b
#define NAT_CAT(a, b) NAT_CAT2(a, b)
#define NAT_REG(Cls, Name, def) static nat::Reg NAT_CAT(nat_reg_, __COUNTER__)(#Cls, #Name, nat::Value(def));
#define NAT_EXPORT extern "C" JNIEXPORT

// Init returns the new object that make_expr builds, Close drops the handle's reference.
#define NAT_CLASS_OF(pkg, Cls, make_expr)                                                                    \
    NAT_EXPORT jlong JNICALL NAT_FN(pkg, Cls, Init)(JNIEnv * env, jclass) {                                  \
        return nat::guard(env, [&] { return nat::handle(make_expr); });                                      \
    }                                                                                                        \
    NAT_EXPORT void JNICALL NAT_FN(pkg, Cls, Close)(JNIEnv * env, jclass, jlong h) {                         \
        nat::guard(env, [&] { nat::release(h); });                                                           \
    }
#define NAT_CLASS(pkg, Cls) NAT_CLASS_OF(pkg, Cls, nat::make(#Cls))

// A getter and, with NAT_PROP, its setter for property Name; Suffix is the setter's parameter type
// as the Java method name spells it (String, Boolean, Int32, Single, Double, Color, an enum...).
#define NAT_GETTER(pkg, Cls, Name, JT)                                                                       \
    NAT_EXPORT JT JNICALL NAT_FN(pkg, Cls, Get##Name##Native)(JNIEnv * env, jclass, jlong h) {               \
        return nat::guard(env, [&] { return nat::out<JT>(env, nat::obj(h)->props[#Name]); });               \
    }
#define NAT_SETTER(pkg, Cls, Name, Suffix, JT)                                                               \
    NAT_EXPORT void JNICALL NAT_FN(pkg, Cls, Set##Name##Suffix##Native)(JNIEnv * env, jclass, jlong h, JT v) { \
        nat::guard(env, [&] { nat::obj(h)->set(#Name, nat::in(env, v)); });                                  \
    }
// A Nullable<T> setter: a false hasValue clears the value.
#define NAT_NSETTER(pkg, Cls, Name, Suffix, JT)                                                              \
    NAT_EXPORT void JNICALL NAT_FN(pkg, Cls, Set##Name##Nullable##Suffix##Native)(JNIEnv * env, jclass, jlong h, \
                                                                                  JT v, jboolean has) {      \
        nat::guard(env, [&] { nat::obj(h)->set(#Name, has ? nat::in(env, v) : nat::Value()); });             \
    }
#define NAT_PROP(pkg, Cls, Name, Suffix, JT, def)                                                            \
    NAT_REG(Cls, Name, def) NAT_GETTER(pkg, Cls, Name, JT) NAT_SETTER(pkg, Cls, Name, Suffix, JT)
#define NAT_NPROP(pkg, Cls, Name, Suffix, JT, def)                                                           \
    NAT_REG(Cls, Name, def) NAT_GETTER(pkg, Cls, Name, JT) NAT_NSETTER(pkg, Cls, Name, Suffix, JT)
#define NAT_GET(pkg, Cls, Name, JT, def) NAT_REG(Cls, Name, def) NAT_GETTER(pkg, Cls, Name, JT)

// Shorthands by type; a string without a default starts null, an object property starts null.
#define NAT_STR(pkg, Cls, Name) NAT_PROP(pkg, Cls, Name, String, jstring, std::monostate())
#define NAT_STR_D(pkg, Cls, Name, def) NAT_PROP(pkg, Cls, Name, String, jstring, std::string(def))
#define NAT_BOOL(pkg, Cls, Name, def) NAT_PROP(pkg, Cls, Name, Boolean, jboolean, bool(def))
#define NAT_INT(pkg, Cls, Name, def) NAT_PROP(pkg, Cls, Name, Int32, jint, int(def))
#define NAT_ENUM(pkg, Cls, Name, Enum, def) NAT_PROP(pkg, Cls, Name, Enum, jint, int(def))
#define NAT_FLOAT(pkg, Cls, Name, def) NAT_PROP(pkg, Cls, Name, Single, jfloat, float(def))
#define NAT_DOUBLE(pkg, Cls, Name, def) NAT_PROP(pkg, Cls, Name, Double, jdouble, double(def))
#define NAT_OBJ(pkg, Cls, Name, Type) NAT_PROP(pkg, Cls, Name, Type, jlong, std::monostate())
