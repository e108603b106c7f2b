-- Stand-in chat server (stubs/xmpp): signs users in with the chat token the stand-in backend
-- (stubs/server) issues at login. The token is JWT-shaped; its body names the user ("sub") and its
-- kind ("typ" = "chat"). A chat user's XMPP name is "<user id>_<domain suffix>", so the part
-- before the first "_" must be the token's user.
local new_sasl = require "util.sasl".new;
local base64 = require "util.encodings".base64;
local json = require "util.json";

local host = module.host;
local provider = {};
-- The chat token each user signed in with last; mod_marketplace_chat hands it to the client as
-- the token of its REST calls, which the backend knows as his.
local signed_in = module:shared("/" .. host .. "/marketplace_chat/signed_in");

local function token_claims(token)
	if type(token) ~= "string" then return nil; end
	local body = token:match("^[^.]+%.([^.]+)%.[^.]*$");
	if not body then return nil; end
	body = body:gsub("-", "+"):gsub("_", "/");
	body = body .. string.rep("=", (4 - #body % 4) % 4);
	local decoded = base64.decode(body);
	if not decoded then return nil; end
	return json.decode(decoded);
end

function provider.test_password(username, password)
	local claims = token_claims(password);
	if not claims or claims.typ ~= "chat" or claims.sub == nil then
		return nil, "Invalid chat token";
	end
	local user_id = username:match("^([^_]+)") or username;
	if tostring(claims.sub) ~= user_id then
		return nil, "Token of another user";
	end
	signed_in[username] = password;
	return true;
end

function provider.users()
	return function() return nil; end
end

function provider.user_exists(username)
	return true;
end

function provider.set_password()
	return nil, "Passwords are the backend's tokens";
end

function provider.create_user()
	return nil, "Users come from the backend";
end

function provider.delete_user()
	return nil, "Users come from the backend";
end

function provider.get_sasl_handler()
	return new_sasl(host, {
		plain_test = function(sasl, username, password, realm)
			return provider.test_password(username, password), true;
		end;
	});
end

module:provides("auth", provider);
