-- Stand-in chat server (stubs/xmpp): what the marketplace chat client asks of its chat server
-- beyond plain XMPP, done on prosody's own message archive (mod_mam):
--  * jabber:iq:jwt      hands out the token the client's REST calls carry (x-access-token): the
--                       backend's chat token the user signed in with, known here and there;
--  * jabber:iq:event    records events; "chat_window_open" marks a thread read;
--  * jabber:iq:mamremove removes a thread's messages from the user's archive;
--  * REST: the user's threads (v3/threads, v1/threads/tag) and their kept messages
--    (v7/messages, v8/messages), read from the archive (the backend passes those calls on).
local st = require "util.stanza";
local json = require "util.json";
local jid_split = require "util.jid".split;
local jid_bare = require "util.jid".bare;
local http_util = require "util.http";
local array = require "util.array";  -- a list that json encodes as [] when empty

module:depends("mam");
module:depends("http");

local archive = module:open_store("archive", "archive");
local reads = module:open_store("marketplace_reads");   -- user -> { [peer|ad] = seconds }
local tags = module:open_store("marketplace_tags");     -- user -> { [peer|ad] = { tag, at } }
local tokens = module:shared("tokens");                  -- token -> username
local signed_in = module:shared("signed_in");            -- username -> his sign-in token (mod_auth_marketplace)

local host = module.host;

local function thread_key(peer, ad)
	return peer .. "|" .. tostring(ad);
end

local function local_part(jid)
	local node = jid_split(jid);
	return node or jid;
end

local function full_peer(peer)
	if peer:find("@", 1, true) then
		return jid_bare(peer);
	end
	return peer .. "@" .. host;
end

-- The thread of an archived message: its ad (extras itemId) and the text parts the client reads.
local function describe(stanza)
	local extras = stanza:get_child("extras", "urn:xmpp:extras");
	local ad = extras and (extras:get_child_text("itemId") or extras:get_child_text("item_id")) or "0";
	local type_name, type_data = "text", {};
	for child in stanza:childtags(nil, "urn:xmpp:type") do
		type_name = child.name;
		for k, v in pairs(child.attr) do
			if k ~= "xmlns" then type_data[k] = v; end
		end
		if child.name == "actionable" then
			type_data.sub_type = child.attr.subType;
		end
	end
	return ad, type_name, type_data, extras;
end

local function each_message(username, query, fn)
	local iter, err = archive:find(username, query);
	if not iter then
		module:log("debug", "archive query failed: %s", tostring(err));
		return;
	end
	for key, stanza, when, with in iter do
		if stanza.name == "message" and stanza:get_child_text("body") then
			fn(key, stanza, when, with);
		end
	end
end

-- ---- XMPP: token, events, archive removal ----

module:hook("iq-get/self/jabber:iq:jwt:query", function(event)
	local origin, stanza = event.origin, event.stanza;
	local token = signed_in[origin.username];
	tokens[token] = origin.username;
	origin.send(st.reply(stanza):tag("query", { xmlns = "jabber:iq:jwt" }):text_tag("token", token));
	return true;
end);

module:hook("iq-set/self/jabber:iq:event:query", function(event)
	local origin, stanza = event.origin, event.stanza;
	local query = stanza.tags[1];
	local name = query:get_child_text("name");
	if name == "chat_window_open" then
		local peer, ad = query:get_child_text("to"), query:get_child_text("itemId");
		if peer and ad then
			local marks = reads:get(origin.username) or {};
			marks[thread_key(jid_bare(peer), ad)] = os.time();
			reads:set(origin.username, marks);
		end
	end
	origin.send(st.reply(stanza));
	return true;
end);

module:hook("iq-set/self/jabber:iq:mamremove:query", function(event)
	local origin, stanza = event.origin, event.stanza;
	local query = stanza.tags[1];
	local peer, ad = query:get_child_text("jid"), query:get_child_text("adid");
	local until_ms = tonumber(query:get_child_text("timestamp"));
	if not peer or not ad then
		origin.send(st.error_reply(stanza, "modify", "bad-request"));
		return true;
	end
	local removed = 0;
	each_message(origin.username, { with = jid_bare(peer) }, function(key, message, when)
		local message_ad = describe(message);
		if message_ad == ad and (not until_ms or when * 1000 <= until_ms) then
			archive:delete(origin.username, { key = key });
			removed = removed + 1;
		end
	end);
	module:log("debug", "removed %d messages of %s/%s for %s", removed, peer, ad, origin.username);
	origin.send(st.reply(stanza));
	return true;
end);

-- ---- REST ----

local function reply(response, status, body)
	response.status_code = status;
	response.headers.content_type = "application/json";
	return json.encode(body);
end

local function caller(request)
	local token = request.headers.x_access_token;
	return token and tokens[token];
end

-- A kept message as the client's history reads it. Its status is told from the caller's side.
local function http_message(username, stanza, when, with, ad, marks_of_peer, marks_of_user)
	local _, type_name, type_data, extras = describe(stanza);
	local from = jid_bare(stanza.attr.from or "");
	local sent = local_part(from) == username;
	local peer = local_part(with);
	local time_ms = math.floor(when * 1000);
	local status;
	if sent then
		local peer_read = marks_of_peer[thread_key(username .. "@" .. host, ad)];
		status = (peer_read and peer_read >= when) and "read" or "delivered";
	else
		local read = marks_of_user[thread_key(jid_bare(with), ad)];
		status = (read and read >= when) and "read" or "sent";
	end
	local sender_type = extras and extras:get_child_text("senderType");
	local sender, receiver = sent and username or peer, sent and peer or username;
	return {
		msg_id = stanza.attr.id;
		sender_id = sender;
		receiver_id = receiver;
		seller_id = (sender_type == "seller") and sender or receiver;
		ad_id = ad;
		text = stanza:get_child_text("body");
		type = type_name;
		type_data = type_data;
		timestamp = time_ms;
		status = status;
	};
end

local function thread_messages(username, peer, ad, since_ms)
	local with = full_peer(peer);
	local marks_of_user = reads:get(username) or {};
	local marks_of_peer = reads:get(local_part(with)) or {};
	local messages = array();
	each_message(username, { with = with, start = (since_ms or 0) / 1000 }, function(key, stanza, when)
		local message_ad = describe(stanza);
		if message_ad == tostring(ad) and when * 1000 > (since_ms or 0) then
			messages[#messages + 1] = http_message(username, stanza, when, with, message_ad, marks_of_peer, marks_of_user);
		end
	end);
	return messages;
end

local function get_threads(event)
	local request, response = event.request, event.response;
	local username = caller(request);
	if not username then
		return reply(response, 401, { code = "JsonWebTokenError" });
	end
	local query = http_util.formdecode(request.url.query or "") or {};
	local since_ms = tonumber(query.last_thread_timestamp) or 0;
	local latest = {};
	each_message(username, nil, function(key, stanza, when, with)
		local ad = describe(stanza);
		local k = thread_key(with, ad);
		if not latest[k] or latest[k].when < when then
			latest[k] = { with = with, ad = ad, when = when };
		end
	end);
	local user_tags = tags:get(username) or {};
	local threads = array();
	for k, thread in pairs(latest) do
		local tag = user_tags[k];
		local updated = math.max(thread.when, tag and tag.at or 0);
		if updated * 1000 > since_ms then
			threads[#threads + 1] = {
				peer_id = local_part(thread.with);
				ad_id = thread.ad;
				last_msg_timestamp = tostring(math.floor(thread.when * 1000));
				updated_at = tostring(math.floor(updated * 1000));
				deleted = false;
				tag = tag and tag.tag or "";
			};
		end
	end
	return reply(response, 200, { data = threads, next_page = json.null });
end

local function post_tag(event)
	local request, response = event.request, event.response;
	local username = caller(request);
	if not username then
		return reply(response, 401, { code = "JsonWebTokenError" });
	end
	local body = json.decode(request.body or "") or {};
	if not body.peer_id or not body.ad_id then
		return reply(response, 400, { error = { status_code = 400, message = "peer_id and ad_id are needed" } });
	end
	local user_tags = tags:get(username) or {};
	user_tags[thread_key(full_peer(body.peer_id), body.ad_id)] = { tag = body.tag or "", at = os.time() };
	tags:set(username, user_tags);
	return reply(response, 200, { success = true });
end

local function get_messages(event)
	local request, response = event.request, event.response;
	local username = caller(request);
	if not username then
		return reply(response, 200, { jwt_expired = true });
	end
	local query = http_util.formdecode(request.url.query or "") or {};
	if not query.peer_id or not query.ad_id then
		return reply(response, 400, { error = { status_code = 400, message = "peer_id and ad_id are needed" } });
	end
	return reply(response, 200, { data = thread_messages(username, query.peer_id, query.ad_id, tonumber(query.time)) });
end

local function post_messages(event)
	local request, response = event.request, event.response;
	local username = caller(request);
	if not username then
		return reply(response, 401, { code = "JsonWebTokenError" });
	end
	local requests = json.decode(request.body or "") or {};
	local data = array();
	for _, wanted in ipairs(requests) do
		data[#data + 1] = {
			ad_id = wanted.ad_id;
			peer_id = wanted.peer_id;
			success = true;
			messages = thread_messages(username, wanted.peer_id, wanted.ad_id, tonumber(wanted.time));
		};
	end
	return reply(response, 200, { data = data });
end

module:provides("http", {
	default_path = "/";
	route = {
		["GET /v3/threads"] = get_threads;
		["POST /v1/threads/tag"] = post_tag;
		["GET /v7/messages"] = get_messages;
		["POST /v8/messages"] = post_messages;
	};
});
