// A time-stamp server: a small RFC 3161 time-stamp authority for this machine, the stand-in for a real
// one when testing the SDK's native stand-in. At start it makes its own EC key and self-signed
// time-stamping certificate, then answers time-stamp queries (HTTP POST) on 127.0.0.1:PORT, one at a
// time. With USER:PASSWORD it answers only requests with that HTTP basic authentication.
//   usage: tsa PORT [USER:PASSWORD]
#include <arpa/inet.h>
#include <netinet/in.h>
#include <openssl/ts.h>
#include <openssl/x509v3.h>
#include <sys/socket.h>
#include <unistd.h>

#include <algorithm>
#include <csignal>
#include <cstdio>
#include <cstdlib>
#include <string>
#include <utility>

static ASN1_INTEGER* next_serial(TS_RESP_CTX*, void*) {
    static long serial = 0;
    ASN1_INTEGER* s = ASN1_INTEGER_new();
    ASN1_INTEGER_set(s, ++serial);
    return s;
}

// The value of a header of the request head, or "" (key in lower case).
static std::string header(const std::string& head, const std::string& key) {
    std::string lower = head;
    std::transform(lower.begin(), lower.end(), lower.begin(), ::tolower);
    size_t p = lower.find("\r\n" + key + ":");
    if (p == std::string::npos) return "";
    p = head.find_first_not_of(' ', p + key.size() + 3);
    return head.substr(p, head.find("\r\n", p) - p);
}

int main(int argc, char** argv) {
    if (argc < 2) {
        std::fprintf(stderr, "usage: tsa PORT [USER:PASSWORD]\n");
        return 2;
    }
    EVP_PKEY* key = EVP_EC_gen("P-256");
    X509* cert = X509_new();
    X509_set_version(cert, X509_VERSION_3);
    ASN1_INTEGER_set(X509_get_serialNumber(cert), 1);
    X509_gmtime_adj(X509_getm_notBefore(cert), -3600);
    X509_gmtime_adj(X509_getm_notAfter(cert), 3650L * 86400);
    X509_NAME* name = X509_get_subject_name(cert);
    X509_NAME_add_entry_by_txt(name, "CN", MBSTRING_ASC, (const unsigned char*)"Stand-in Time Stamp Authority", -1, -1, 0);
    X509_set_issuer_name(cert, name);
    X509_set_pubkey(cert, key);
    X509V3_CTX v3;
    X509V3_set_ctx(&v3, cert, cert, nullptr, nullptr, 0);
    for (auto [nid, value] : {std::pair{NID_ext_key_usage, "critical,timeStamping"}, {NID_key_usage, "critical,digitalSignature"}}) {
        X509_EXTENSION* ext = X509V3_EXT_conf_nid(nullptr, &v3, nid, value);
        X509_add_ext(cert, ext, -1);
        X509_EXTENSION_free(ext);
    }
    X509_sign(cert, key, EVP_sha256());

    TS_RESP_CTX* ctx = TS_RESP_CTX_new();
    if (!key || !ctx || !TS_RESP_CTX_set_signer_cert(ctx, cert) || !TS_RESP_CTX_set_signer_key(ctx, key) ||
        !TS_RESP_CTX_set_def_policy(ctx, OBJ_txt2obj("1.3.6.1.4.1.0.3161.1", 1))) {
        std::fprintf(stderr, "tsa: cannot make the time-stamping key and certificate\n");
        return 1;
    }
    for (const EVP_MD* md : {EVP_sha1(), EVP_sha256(), EVP_sha384(), EVP_sha512()}) TS_RESP_CTX_add_md(ctx, md);
    TS_RESP_CTX_set_serial_cb(ctx, next_serial, nullptr);
    TS_RESP_CTX_set_accuracy(ctx, 1, 0, 0);

    std::string auth;
    if (argc > 2) {
        std::string b64(4 * (std::string(argv[2]).size() + 2) / 3 + 1, '\0');
        b64.resize(EVP_EncodeBlock((unsigned char*)&b64[0], (const unsigned char*)argv[2], (int)std::string(argv[2]).size()));
        auth = "Basic " + b64;
    }

    int server = socket(AF_INET, SOCK_STREAM, 0), one = 1;
    setsockopt(server, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
    sockaddr_in addr{};
    addr.sin_family = AF_INET;
    addr.sin_port = htons(std::atoi(argv[1]));
    addr.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    if (bind(server, (sockaddr*)&addr, sizeof addr) || listen(server, 16)) {
        std::perror("tsa");
        return 1;
    }
    std::signal(SIGPIPE, SIG_IGN);
    std::printf("Time-stamp server listening on http://127.0.0.1:%s/\n", argv[1]);
    std::fflush(stdout);

    for (;;) {
        int c = accept(server, nullptr, nullptr);
        if (c < 0) continue;
        std::string req;
        char buf[4096];
        size_t end;
        ssize_t n = 1;
        while ((end = req.find("\r\n\r\n")) == std::string::npos && (n = read(c, buf, sizeof buf)) > 0) req.append(buf, n);
        std::string head = req.substr(0, end), reply;
        size_t length = std::strtoul(header(head, "content-length").c_str(), nullptr, 10);
        while (end != std::string::npos && req.size() < end + 4 + length && (n = read(c, buf, sizeof buf)) > 0) req.append(buf, n);
        if (end == std::string::npos || req.size() < end + 4 + length) {
            reply = "HTTP/1.0 400 Bad Request\r\nContent-Length: 0\r\n\r\n";
        } else if (!auth.empty() && header(head, "authorization") != auth) {
            reply = "HTTP/1.0 401 Unauthorized\r\nWWW-Authenticate: Basic realm=\"tsa\"\r\nContent-Length: 0\r\n\r\n";
        } else {
            BIO* query = BIO_new_mem_buf(req.data() + end + 4, (int)length);
            TS_RESP* resp = TS_RESP_create_response(ctx, query);
            unsigned char* der = nullptr;
            int len = resp ? i2d_TS_RESP(resp, &der) : 0;
            reply = "HTTP/1.0 200 OK\r\nContent-Type: application/timestamp-reply\r\nContent-Length: " +
                    std::to_string(std::max(len, 0)) + "\r\n\r\n" + std::string((char*)der, std::max(len, 0));
            OPENSSL_free(der);
            TS_RESP_free(resp);
            BIO_free(query);
        }
        for (size_t sent = 0; sent < reply.size() && (n = write(c, reply.data() + sent, reply.size() - sent)) > 0;) sent += n;
        close(c);
    }
}
