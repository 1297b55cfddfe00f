#!/usr/bin/env python3
"""Makes the SQLite files the app ships and the API stand-in serves, in their plainest form.

  src/main/assets/baidu_dict_word.db   the greenDAO word database (schema 8): data_word, the
                                       radical_info of its characters' radicals, py_count, zbh_count
  src/main/assets/authors.db           table_author: the poets of the stand-in's data file
  stubs/com/baidu/dict/apiserver/files/basic_data.db
                                       the offline package: data_term and data_idiom, the terms and
                                       idioms of the stand-in's data file

Tables and columns are those the DAOs' createTable and DictExtDBManager's SQL make and read.
Run from the project root: python3 tools/make-databases.py
"""
import json
import os
import sqlite3

# name, pinyin, radical, radical strokes, strokes, meaning
CHARACTERS = """
天 tiān 大 3 4 天空；在地面以上的高空。
地 dì 土 3 6 人类生长活动的所在。
人 rén 人 2 2 能制造工具改造自然的高等动物。
山 shān 山 3 3 地面上由土石构成的隆起部分。
水 shuǐ 水 4 4 无色无味透明的液体。
月 yuè 月 4 4 月球；月亮。
日 rì 日 4 4 太阳；白天。
明 míng 日 4 8 亮；清楚。
星 xīng 日 4 9 夜晚天空中闪烁发光的天体。
春 chūn 日 4 9 一年的第一季。
木 mù 木 4 4 树木；木头。
林 lín 木 4 8 成片的树木。
森 sēn 木 4 12 树木多；繁密。
花 huā 艹 3 7 植物的花朵。
草 cǎo 艹 3 9 草本植物的总称。
口 kǒu 口 3 3 嘴；出入通行的地方。
叶 yè 口 3 5 植物的叶子。
大 dà 大 3 3 在体积、面积、数量等方面超过一般。
太 tài 大 3 4 过于；极，最。
小 xiǎo 小 3 3 在体积、面积、数量等方面不及一般。
土 tǔ 土 3 3 地面上的泥沙混合物。
火 huǒ 火 4 4 物体燃烧时发出的光和焰。
灯 dēng 火 4 6 照明用的发光器具。
江 jiāng 氵 3 6 大河。
河 hé 氵 3 8 天然的或人工的大水道。
海 hǎi 氵 3 10 靠近大陆、比洋小的水域。
你 nǐ 亻 2 7 称对方。
他 tā 亻 2 5 称自己和对方以外的某个人。
休 xiū 亻 2 6 歇息。
心 xīn 心 4 4 心脏；思想，感情。
想 xiǎng 心 4 13 动脑筋；思索。
田 tián 田 5 5 种植农作物的土地。
男 nán 田 5 7 男性。
女 nǚ 女 3 3 女性。
好 hǎo 女 3 6 优点多的；使人满意的。
目 mù 目 5 5 眼睛。
看 kàn 目 5 9 使视线接触人或物。
一 yī 一 1 1 最小的正整数。
上 shàng 一 1 3 位置在高处的。
下 xià 一 1 3 位置在低处的。
手 shǒu 手 4 4 人体上肢前端能拿东西的部分。
打 dǎ 扌 3 5 用手或器具撞击物体。
"""
# each character's Wubi (86) code, in the order of CHARACTERS
WUBI = ("GDI FBN WWWW MMMM IIII EEEE JJJJ JEG JTGF DWJF SSSS SSY SSSU AWXB AJJ KKKK KFY DDDD DYI IHTY FFFF OOOO OSH "
        "IAG ISKG ITXU WQIY WBN WSY NYNY SHNU LLLL LLB VVVV VBG HHHH RHF GGLL HHGG GHI RTGH RSH").split()
AUTHOR_PINYIN = {"李白": "libai", "孟浩然": "menghaoran", "王之涣": "wangzhihuan", "骆宾王": "luobinwang"}

DATA = json.load(open("stubs/com/baidu/dict/apiserver/data.json", encoding="utf-8"))


def plain(pinyin):
    """tiān -> tian"""
    marks = "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ"
    return "".join("aeiouü"[marks.index(c) // 4] if c in marks else c for c in pinyin)


def fresh(path, version):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("PRAGMA user_version = %d" % version)
    return db


def word_db(path):
    db = fresh(path, 8)
    db.execute("CREATE TABLE 'data_word' ('NAME' TEXT PRIMARY KEY ,'TYPE' TEXT,'PINYIN' TEXT,'SID' TEXT,"
               "'UNICODE' TEXT,'WUBI' TEXT,'PV' INTEGER,'STROKE_COUNT' INTEGER,'PINYIN_COUNT' INTEGER,'IMG' TEXT,"
               "'RADICALS' TEXT,'CONDENSING' TEXT,'DEFINITION' TEXT,'STRUCT_TYPE' TEXT,'LINE_TYPE' TEXT,"
               "'VARIANTS' TEXT,'RELATED_TERM' TEXT,'PY' TEXT,'SUG_PY' TEXT,'NET_COMP' INTEGER,'KLEVEL' INTEGER,"
               "'BUWAI' INTEGER,'TRADITIONAL' TEXT,'UPDATE_TIME' TEXT);")
    db.execute("CREATE TABLE 'py_count' ('ID' INTEGER PRIMARY KEY ASC ,'PY' TEXT,'COMMON_COUNT' INTEGER,'COUNT' INTEGER);")
    db.execute("CREATE TABLE 'radical_info' ('ID' INTEGER PRIMARY KEY ASC ,'RADICAL' TEXT,'STROKE_COUNT' INTEGER);")
    db.execute("CREATE TABLE 'zbh_count' ('ID' INTEGER PRIMARY KEY ASC ,'ZBH' INTEGER,'COMMON_COUNT' INTEGER,'COUNT' INTEGER);")
    sids = {w["name"]: w["sid"] for w in DATA["words"]}
    radicals = {}
    for line, wubi in zip(CHARACTERS.strip().splitlines(), WUBI):
        name, pinyin, radical, radical_strokes, strokes, meaning = line.split()
        radicals.setdefault(radical, int(radical_strokes))
        # DEFINITION: pinyin#audio#meaning (ChineseWord.paraseDefinitionField); no audio ships.
        db.execute("INSERT INTO data_word (NAME, TYPE, PINYIN, SID, UNICODE, WUBI, PV, STROKE_COUNT, PINYIN_COUNT,"
                   " RADICALS, DEFINITION, PY, SUG_PY, UPDATE_TIME) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                   (name, "word", pinyin, sids.get(name, "u%x" % ord(name)), "%X" % ord(name), wubi, 0, int(strokes), 1,
                    radical, "%s##%s" % (pinyin, meaning), plain(pinyin), plain(pinyin), ""))
    for radical, strokes in sorted(radicals.items(), key=lambda r: r[1]):
        db.execute("INSERT INTO radical_info (RADICAL, STROKE_COUNT) VALUES (?,?)", (radical, strokes))
    db.commit()
    db.close()


def authors_db(path):
    db = fresh(path, 1)
    db.execute("CREATE TABLE table_author(name varchar,pinyin varchar, pv integer)")
    for author in DATA["authors"]:
        pv = sum(1 for p in DATA["poems"] if p["author"] == author["name"])
        db.execute("INSERT INTO table_author VALUES (?,?,?)", (author["name"], AUTHOR_PINYIN[author["name"]], pv))
    db.commit()
    db.close()


def package_db(path):
    db = fresh(path, 1)
    db.execute("CREATE TABLE data_term(name varchar PRIMARY KEY, pinyin varchar, sug_py varchar, pv integer,"
               " definition text, synonym varchar, antonym varchar)")
    db.execute("CREATE TABLE data_idiom(name varchar PRIMARY KEY, pinyin varchar, sug_py varchar, pv integer,"
               " definition text, synonym varchar, antonym varchar,source text,grammar text)")
    for w in DATA["words"]:
        if w["type"] in ("term", "idiom"):
            db.execute("INSERT INTO data_%s (name, pinyin, sug_py, pv, definition, synonym, antonym) VALUES (?,?,?,?,?,?,?)"
                       % w["type"], (w["name"], w["pinyin"], plain(w["pinyin"]), 0, w["definition"], "", ""))
    db.commit()
    db.close()


word_db("src/main/assets/baidu_dict_word.db")
authors_db("src/main/assets/authors.db")
os.makedirs("stubs/com/baidu/dict/apiserver/files", exist_ok=True)
package_db("stubs/com/baidu/dict/apiserver/files/basic_data.db")
