// Stand-in for the app's backend: sends the server's events to users over XMPP (Smack client).
package stubs.backend;

import com.google.gson.JsonObject;
import java.net.InetAddress;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.X509TrustManager;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StanzaError;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Localpart;

/**
 * Every event is recorded in memory ({@link #events()}), and when an XMPP server is configured it
 * is also sent, in order on one background thread, as a chat message whose body is the event's
 * JSON, from a service account to the user's bare JID (username@domain: the app logs in to XMPP
 * with its username and password). The app reads bodies as XmppMessage.NewMessage; build them with
 * {@link #newMessage}. The server's certificate is not checked (test servers use a self-signed one).
 * Accounts (the service account and the app's users) are made by in-band registration, which the
 * test server allows: {@link #registerAccount}.
 */
public final class XmppNotifier {
    /** One event: the username it was for and the JSON body. */
    public static final class Event {
        public final String to;
        public final JsonObject body;

        Event(String to, JsonObject body) {
            this.to = to;
            this.body = body;
        }

        public int type() {
            return Json.integer(body, "type");
        }
    }

    private final List<Event> events = new ArrayList<>();
    private ExecutorService sender;
    private String host;
    private int port;
    private String domain;
    private String account;
    private String password;
    private final Object connectionLock = new Object();
    private AbstractXMPPConnection connection;

    /** Points the notifier at an XMPP server; domain null = the host, as the app's own config does. */
    public void configure(String host, int port, String domain, String account, String password) {
        close();
        synchronized (this) {
            this.host = host;
            this.port = port;
            this.domain = domain == null || domain.isEmpty() ? host : domain;
            this.account = account;
            this.password = password;
            this.sender = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "xmpp-notifier");
                t.setDaemon(true);
                return t;
            });
        }
    }

    public synchronized boolean configured() {
        return host != null;
    }

    /**
     * Body of XmppMessage.NewMessage: {fromId, toId, type (a string), metadata {messageId, fullName,
     * avatar, username, isGroup, groupId, groupName}}, metadata describing the sender. Callers
     * change metadata fields (messageId, group) on the returned object as their event needs.
     */
    public static JsonObject newMessage(int type, JsonObject fromUser, long toId) {
        JsonObject metadata = Json.of(
                "messageId", "",
                "fullName", Json.str(fromUser, "fullName", ""),
                "avatar", Json.str(fromUser, "avatar", ""),
                "username", Json.str(fromUser, "username", ""),
                "isGroup", 0,
                "groupId", 0,
                "groupName", "");
        return Json.of("fromId", String.valueOf(Json.lng(fromUser, "id")), "toId", String.valueOf(toId),
                "metadata", metadata, "type", String.valueOf(type));
    }

    /**
     * Queues the in-band registration of an XMPP account (an existing one is left as it is), so a
     * user can log in to the XMPP server with the same name and password as to the backend.
     */
    public synchronized void registerAccount(String username, String password) {
        if (sender == null) {
            return;
        }
        String host = this.host;
        int port = this.port;
        String domain = this.domain;
        sender.execute(() -> {
            try {
                createAccount(host, port, domain, username, password);
            } catch (Exception e) {
                System.err.println("[backend] XMPP account " + username + " not registered: " + e);
            }
        });
    }

    /**
     * Queues a request for the user's presence (the app's roster accepts every subscription), for
     * {@link #online}. Queued after the registrations, so that those are not held up behind the
     * service account's login.
     */
    public synchronized void followPresence(String username) {
        if (sender == null) {
            return;
        }
        sender.execute(() -> {
            try {
                AbstractXMPPConnection c = connection();
                Roster.getInstanceFor(c).sendSubscriptionRequest(jidOf(c, username));
            } catch (Exception e) {
                System.err.println("[backend] presence of " + username + " not asked for: " + e);
            }
        });
    }

    /** Whether the user is available on the XMPP server, as the service account sees them; false without one. */
    public boolean online(String username) {
        try {
            AbstractXMPPConnection c = connection();
            return Roster.getInstanceFor(c).getPresence(jidOf(c, username)).isAvailable();
        } catch (Exception e) {
            return false;
        }
    }

    /** Sends to a user row of State.users. */
    public void send(JsonObject toUser, JsonObject body) {
        send(Json.str(toUser, "username"), body);
    }

    public synchronized void send(String username, JsonObject body) {
        events.add(new Event(username, body.deepCopy()));
        if (sender == null) {
            return;
        }
        String text = body.toString();
        sender.execute(() -> deliver(username, text));
    }

    /** Everything sent so far (a copy). */
    public synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    public synchronized List<Event> eventsFor(String username) {
        List<Event> out = new ArrayList<>();
        for (Event e : events) {
            if (e.to.equalsIgnoreCase(username)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Waits until everything queued so far has been handed to the XMPP server (tests). */
    public void flush() throws InterruptedException {
        ExecutorService s;
        synchronized (this) {
            s = sender;
        }
        if (s != null) {
            java.util.concurrent.Future<?> f = s.submit(() -> { });
            try {
                f.get(30, TimeUnit.SECONDS);
            } catch (java.util.concurrent.ExecutionException | java.util.concurrent.TimeoutException ignored) {
                // nothing more to wait for
            }
        }
    }

    public void close() {
        synchronized (this) {
            if (sender != null) {
                sender.shutdown();
                sender = null;
            }
            host = null;
        }
        dropConnection();
    }

    private void dropConnection() {
        synchronized (connectionLock) {
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }

    private void deliver(String username, String body) {
        try {
            AbstractXMPPConnection c = connection();
            Message message = c.getStanzaFactory().buildMessageStanza()
                    .to(jidOf(c, username))
                    .ofType(Message.Type.chat)
                    .setBody(body)
                    .build();
            c.sendStanza(message);
        } catch (Exception e) {
            System.err.println("[backend] XMPP event to " + username + " not sent: " + e);
            dropConnection();
        }
    }

    /** The user's bare JID on the connection's server. */
    private static EntityBareJid jidOf(AbstractXMPPConnection c, String username) throws Exception {
        return JidCreate.entityBareFrom(username.toLowerCase() + "@" + c.getXMPPServiceDomain());
    }

    private AbstractXMPPConnection connection() throws Exception {
        String host;
        int port;
        String domain;
        String account;
        String password;
        synchronized (this) {
            host = this.host;
            port = this.port;
            domain = this.domain;
            account = this.account;
            password = this.password;
        }
        if (host == null) {
            throw new IllegalStateException("no XMPP server configured");
        }
        synchronized (connectionLock) {
            if (connection == null || !connection.isConnected() || !connection.isAuthenticated()) {
                connection = open(host, port, domain, account, password);
            }
            return connection;
        }
    }

    private static AbstractXMPPConnection open(String host, int port, String domain, String account,
                                               String password) throws Exception {
        XMPPTCPConnectionConfiguration config = builder(host, port, domain)
                .setUsernameAndPassword(account, password)
                .setResource("backend")
                .build();
        AbstractXMPPConnection c = new XMPPTCPConnection(config);
        c.connect();
        try {
            c.login();
        } catch (SASLErrorException e) {
            c.disconnect();
            createAccount(host, port, domain, account, password);
            c = new XMPPTCPConnection(config);
            c.connect().login();
        }
        return c;
    }

    private static XMPPTCPConnectionConfiguration.Builder builder(String host, int port, String domain)
            throws Exception {
        X509TrustManager trustAny = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        // The address is resolved by the JVM (hosts file): Smack's own DNS lookup misses "localhost".
        return XMPPTCPConnectionConfiguration.builder()
                .setHostAddress(InetAddress.getByName(host))
                .setPort(port)
                .setXmppDomain(domain)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setCustomX509TrustManager(trustAny)
                .setHostnameVerifier((h, s) -> true);
    }

    private static void createAccount(String host, int port, String domain, String username, String password)
            throws Exception {
        AbstractXMPPConnection c = new XMPPTCPConnection(builder(host, port, domain).build());
        try {
            c.connect();
            AccountManager.getInstance(c).createAccount(Localpart.from(username.toLowerCase()), password);
        } catch (XMPPException.XMPPErrorException e) {
            if (e.getStanzaError().getCondition() != StanzaError.Condition.conflict) {
                throw e;
            }
        } finally {
            c.disconnect();
        }
    }
}
