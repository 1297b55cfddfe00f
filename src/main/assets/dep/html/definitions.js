// The meaning page (释义) of the detail pages: asks InterpretionItemFragment's bridge handlers for
// the entry (getDefinitions) and shows it; its links call the other handlers (open_baike,
// open_video, download_offline, on_event).
(function () {
    function list(v) { return v == null || v === '' ? [] : [].concat(v); }

    function add(parent, tag, cls, text) {
        var e = document.createElement(tag);
        if (cls) { e.className = cls; }
        if (text != null) { e.textContent = text; }
        parent.appendChild(e);
        return e;
    }

    function link(parent, text, handler, data) {
        var a = add(parent, 'a', 'link', text);
        a.onclick = function () { window.WebViewJavascriptBridge.callHandler(handler, data); };
        return a;
    }

    function text(v) {
        return typeof v === 'object' ? (v.text || v.name || v.definition || v.value || JSON.stringify(v)) : String(v);
    }

    function section(root, title, items) {
        items = list(items);
        if (!items.length) { return; }
        add(root, 'h3', null, title);
        var ul = add(root, 'ul');
        items.forEach(function (i) { add(ul, 'li', null, text(i)); });
    }

    function render(d) {
        var root = document.getElementById('definitions');
        root.innerHTML = '';
        if (d.type === 'baike') {
            add(root, 'p', null, d.baike_mean);
            if (d.baike_url) { link(root, '查看百科', 'open_baike', {url: d.baike_url}); }
            return;
        }
        var attr = d.base_attr;
        if (attr) {
            var p = add(root, 'p', 'attr');
            [['部首', 'word_radicals'], ['笔画', 'word_stroke_count'], ['结构', 'struct_type'],
                ['五笔', 'word_wubi'], ['繁体', 'traditional']].forEach(function (f) {
                if (list(attr[f[1]]).length) { add(p, 'span', null, f[0] + '：' + list(attr[f[1]]).join('、')); }
            });
        }
        list(d.definition).forEach(function (mean) {
            if (mean.termadd_mean) {
                section(root, '补充释义', mean.termadd_mean);
                return;
            }
            add(root, 'h3', 'pinyin', list(mean.pinyin).join(' '));
            var ol = add(root, 'ol');
            list(mean.definition).forEach(function (m) { add(ol, 'li', null, text(m)); });
        });
        section(root, '出处', d.source);
        section(root, '故事', d.story);
        section(root, '例句', d.liju);
        section(root, '语法', d.grammar);
        section(root, '谜语', d.miyu);
        section(root, '详细释义', d.detail_mean);
        list(d.video).forEach(function (v) {
            link(root, '视频：' + (v.title || ''), 'open_video', {url: v.url, title: v.title});
        });
        if (!d.network && !d.isDownloaded) {
            var offline = add(root, 'p', 'offline', '没有网络，下载离线包后可查看更多释义。');
            link(offline, '下载离线包', 'download_offline', null);
            window.WebViewJavascriptBridge.callHandler('on_event', {eventId: 'kDetailOffline', eventLabel: '释义页-离线包提示'});
        }
    }

    function ready(bridge) {
        bridge.callHandler('getDefinitions', null, function (data) { render(JSON.parse(data)); });
    }

    if (window.WebViewJavascriptBridge) {
        ready(window.WebViewJavascriptBridge);
    } else {
        document.addEventListener('WebViewJavascriptBridgeReady', function () { ready(window.WebViewJavascriptBridge); });
    }
})();
