// Stand-in: replaces the COBOL compiler's XML generation that osCommands.properties names
// imtk.wizard.mapping.xmlgen (run by wizard/mapping/CobolFileReader). It is not a compiler: it reads
// the LINKAGE SECTION and the entry points of one COBOL source file (copybooks are searched in the
// source file's folder and in the folders of COBCPY, a path list) and writes the program's
// description in the mfcobol format (namespace http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd)
// to <outputDirectory>/<source name without extension>.xml, which CobolFileReader unmarshals into
// xml.mfcobol.Program.
//
// Usage: imtk-xmlgen <cobolFile> <outputDirectory> [-d <directives>]
//   Directives: SOURCEFORMAT(FIXED|VARIABLE|FREE) (also SOURCEFORMAT"FREE"); others are ignored.
//   "$SET" lines in the source are read the same way.
// Written: <program name>, its <properties> (sourceFile), <dataItems> with one element per LINKAGE
// record (group, numeric, alphanumeric, numericEdited, alphanumericEdited, national, pointer, index)
// carrying name, picture, offset (from the start of the record), length (of one occurrence),
// minOccurs/maxOccurs/odo, redefines, line, usage, sign, digits, justified, blankWhenZero and its
// level-88 conditions, and <entryPoints>: PROCEDURE DIVISION USING/RETURNING and ENTRY ... USING.
// A line it cannot read ends the run with "<file>:<line>: error: <message>" and exit code 1.
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CobolXmlGenerator {

    static final String NS = "http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd";

    static class CobolError extends Exception {
        CobolError(String file, int line, String message) {
            super(file + ":" + line + ": error: " + message);
        }
        CobolError(Token t, String message) {
            this(t.file, t.line, message);
        }
    }

    static class Token {
        final String text;
        final String upper;
        final boolean literal;
        final String file;
        final int line;
        Token(String text, boolean literal, String file, int line) {
            this.text = text;
            this.upper = literal ? text : text.toUpperCase(Locale.ROOT);
            this.literal = literal;
            this.file = file;
            this.line = line;
        }
        boolean is(String... words) {
            if (literal) return false;
            for (String w : words) if (upper.equals(w)) return true;
            return false;
        }
    }

    static class Condition {
        String name;
        int line;
        List<String[]> values = new ArrayList<>(); // {from} or {from, to}
    }

    static class Item {
        int level;
        String name;
        String file;
        int line;
        String picture;
        String usage;          // DISPLAY, COMP, COMP-1 .. COMP-6, COMP-X, INDEX, POINTER, NATIONAL
        String signPosition;   // null, LEADING, TRAILING
        boolean signSeparate;
        boolean justifiedRight;
        boolean blankWhenZero;
        String redefinesName;
        int minOccurs;
        int maxOccurs;
        String odoName;
        String odoPath;
        Item parent;
        List<Item> children = new ArrayList<>();
        List<Condition> conditions = new ArrayList<>();
        // computed
        String kind;
        int offset;
        int length;
        int digits;
        int alignment;

        String path() {
            return parent == null ? name : parent.path() + "." + name;
        }
        int extent() {
            return length * Math.max(1, maxOccurs);
        }
    }

    static class EntryPoint {
        String name;
        int line;
        List<String[]> parameters = new ArrayList<>(); // {token text, byType}
        List<Token> parameterTokens = new ArrayList<>();
    }

    String format = "FIXED";
    List<File> copyDirectories = new ArrayList<>();
    int copyDepth;

    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: imtk-xmlgen <cobolFile> <outputDirectory> [-d <directives>]");
            System.exit(2);
        }
        CobolXmlGenerator generator = new CobolXmlGenerator();
        File source = new File(args[0]);
        File outputDirectory = new File(args[1]);
        StringBuilder directives = new StringBuilder();
        for (int i = 2; i < args.length; i++) {
            if (!args[i].equals("-d")) directives.append(args[i]).append(' ');
        }
        try {
            generator.applyDirectives(directives.toString());
            if (!source.isFile()) {
                System.err.println(args[0] + ": error: cannot open the source file");
                System.exit(1);
            }
            generator.copyDirectories.add(source.getAbsoluteFile().getParentFile());
            String cobcpy = System.getenv("COBCPY");
            if (cobcpy != null) {
                for (String dir : cobcpy.split(File.pathSeparator)) {
                    if (dir.length() > 0) generator.copyDirectories.add(new File(dir));
                }
            }
            String xml = generator.generate(source);
            String base = source.getName();
            int dot = base.lastIndexOf('.');
            if (dot > 0) base = base.substring(0, dot);
            outputDirectory.mkdirs();
            File out = new File(outputDirectory, base + ".xml");
            try (Writer w = new OutputStreamWriter(Files.newOutputStream(out.toPath()), StandardCharsets.UTF_8)) {
                w.write(xml);
            }
            System.out.println(source.getPath() + ": description written to " + out.getPath());
        } catch (CobolError e) {
            System.err.println(e.getMessage());
            System.exit(1);
        } catch (IOException e) {
            System.err.println(args[0] + ": error: " + e.getMessage());
            System.exit(1);
        }
    }

    void applyDirectives(String directives) {
        String upper = directives.toUpperCase(Locale.ROOT).replace("\"", "(").replace("'", "(");
        int i = upper.indexOf("SOURCEFORMAT(");
        if (i >= 0) {
            String rest = upper.substring(i + "SOURCEFORMAT(".length());
            if (rest.startsWith("FREE")) format = "FREE";
            else if (rest.startsWith("VARIABLE")) format = "VARIABLE";
            else if (rest.startsWith("FIXED")) format = "FIXED";
        }
    }

    // ---------------------------------------------------------------- reading

    List<Token> tokenize(File file) throws CobolError, IOException {
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
        String name = file.getName();
        List<Token> tokens = new ArrayList<>();
        for (int n = 0; n < lines.size(); n++) {
            String raw = expandTabs(lines.get(n));
            int lineNo = n + 1;
            if (raw.trim().toUpperCase(Locale.ROOT).startsWith("$SET")) {
                applyDirectives(raw);
                continue;
            }
            String text;
            if (format.equals("FREE")) {
                text = raw;
                if (text.trim().startsWith("*")) continue;
            } else {
                if (raw.length() < 7) continue;
                char indicator = raw.charAt(6);
                if (indicator == '*' || indicator == '/' || indicator == 'D' || indicator == 'd') continue;
                // A COBOL compiler joins a '-' continuation line onto the line before it, but this
                // stub stops the run instead. Because it also rejects a literal left open at the
                // end of its line, any literal split across lines ends in an error here.
                if (indicator == '-') throw new CobolError(name, lineNo, "continuation lines are not supported");
                if (indicator != ' ') throw new CobolError(name, lineNo, "invalid character '" + indicator + "' in the indicator area");
                int end = format.equals("FIXED") ? Math.min(72, raw.length()) : raw.length();
                text = raw.substring(7, end);
            }
            tokenizeLine(text, name, lineNo, tokens);
        }
        return expandCopies(tokens);
    }

    static String expandTabs(String raw) {
        if (raw.indexOf('\t') < 0) return raw;
        StringBuilder sb = new StringBuilder();
        for (char c : raw.toCharArray()) {
            if (c == '\t') {
                do sb.append(' '); while (sb.length() % 8 != 0);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    void tokenizeLine(String text, String file, int line, List<Token> tokens) throws CobolError {
        int i = 0;
        int len = text.length();
        while (i < len) {
            char c = text.charAt(i);
            if (c == '*' && i + 1 < len && text.charAt(i + 1) == '>') return;
            if (Character.isWhitespace(c) || c == ',' || c == ';') { i++; continue; }
            if (c == '"' || c == '\'') {
                StringBuilder value = new StringBuilder();
                int j = i + 1;
                boolean closed = false;
                while (j < len) {
                    char d = text.charAt(j);
                    if (d == c) {
                        if (j + 1 < len && text.charAt(j + 1) == c) { value.append(c); j += 2; continue; }
                        closed = true;
                        j++;
                        break;
                    }
                    value.append(d);
                    j++;
                }
                if (!closed) throw new CobolError(file, line, "literal not closed on its line");
                tokens.add(new Token(value.toString(), true, file, line));
                i = j;
                if (i < len && text.charAt(i) == '.' && (i + 1 == len || Character.isWhitespace(text.charAt(i + 1)))) {
                    tokens.add(new Token(".", false, file, line));
                    i++;
                }
                continue;
            }
            int j = i;
            while (j < len && !Character.isWhitespace(text.charAt(j))) j++;
            String word = text.substring(i, j);
            if ((word.endsWith(",") || word.endsWith(";")) && word.length() > 1) word = word.substring(0, word.length() - 1);
            if (word.endsWith(".") && word.length() > 1) {
                tokens.add(new Token(word.substring(0, word.length() - 1), false, file, line));
                tokens.add(new Token(".", false, file, line));
            } else {
                tokens.add(new Token(word, false, file, line));
            }
            i = j;
        }
    }

    List<Token> expandCopies(List<Token> tokens) throws CobolError, IOException {
        List<Token> result = new ArrayList<>();
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (!t.is("COPY")) { result.add(t); continue; }
            if (i + 1 >= tokens.size()) throw new CobolError(t, "COPY without a copybook name");
            Token nameToken = tokens.get(++i);
            int k = i + 1;
            while (k < tokens.size() && !tokens.get(k).is(".")) {
                Token extra = tokens.get(k);
                if (extra.is("OF", "IN") && k + 1 < tokens.size()) { k += 2; continue; }
                if (extra.is("SUPPRESS")) { k++; continue; }
                // After the copybook name, only OF/IN library qualifiers and SUPPRESS are
                // accepted. COPY ... REPLACING, which standard COBOL allows, ends the run here
                // instead of being applied.
                throw new CobolError(extra, "COPY ... " + extra.text + " is not supported");
            }
            if (k >= tokens.size()) throw new CobolError(t, "COPY statement without a closing period");
            i = k;
            File copybook = findCopybook(nameToken.text);
            if (copybook == null) throw new CobolError(nameToken, "copybook " + nameToken.text + " not found (COBCPY)");
            if (++copyDepth > 20) throw new CobolError(nameToken, "copybooks nested too deep");
            result.addAll(tokenize(copybook));
            copyDepth--;
        }
        return result;
    }

    File findCopybook(String name) {
        for (File dir : copyDirectories) {
            for (String ext : new String[] {"", ".cpy", ".CPY", ".cbl", ".CBL", ".cob", ".COB"}) {
                File f = new File(name + ext);
                if (!f.isAbsolute()) f = new File(dir, name + ext);
                if (f.isFile()) return f;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- parsing

    List<Token> tokens;
    int pos;
    String programName;
    List<Item> records = new ArrayList<>();
    List<EntryPoint> entryPoints = new ArrayList<>();

    Token peek() { return pos < tokens.size() ? tokens.get(pos) : null; }
    Token next(Token context) throws CobolError {
        if (pos >= tokens.size()) throw new CobolError(context, "unexpected end of the source after " + context.text);
        return tokens.get(pos++);
    }

    String generate(File source) throws CobolError, IOException {
        tokens = tokenize(source);
        String section = null;
        boolean procedure = false;
        while (pos < tokens.size()) {
            Token t = tokens.get(pos);
            if (t.is("PROGRAM-ID") && programName == null) {
                pos++;
                if (peek() != null && peek().is(".")) pos++;
                programName = next(t).text;
                continue;
            }
            if (t.is("END") && pos + 1 < tokens.size() && tokens.get(pos + 1).is("PROGRAM")) break;
            if (pos + 1 < tokens.size() && tokens.get(pos + 1).is("DIVISION")) {
                procedure = t.is("PROCEDURE");
                section = null;
                if (procedure) {
                    pos += 2;
                    parseEntryPoint(t, programName);
                } else {
                    pos += 2;
                }
                continue;
            }
            if (!procedure && pos + 1 < tokens.size() && tokens.get(pos + 1).is("SECTION")) {
                section = t.upper;
                pos += 2;
                continue;
            }
            if (procedure && t.is("ENTRY") && pos + 1 < tokens.size() && tokens.get(pos + 1).literal) {
                pos++;
                parseEntryPoint(t, next(t).text);
                continue;
            }
            if ("LINKAGE".equals(section) && !t.is(".")) {
                parseDataEntry();
                continue;
            }
            pos++;
        }
        if (programName == null) throw new CobolError(source.getName(), 1, "no PROGRAM-ID paragraph");
        for (Item record : records) layout(record, 0);
        for (Item record : records) resolveOdo(record);
        for (EntryPoint e : entryPoints) {
            for (int i = 0; i < e.parameters.size(); i++) {
                String[] p = e.parameters.get(i);
                Item record = findRecord(p[0]);
                if (record == null) {
                    throw new CobolError(e.parameterTokens.get(i), p[0] + " is not a record of the LINKAGE SECTION");
                }
                p[0] = record.name;
            }
        }
        return toXml(source);
    }

    void parseEntryPoint(Token start, String name) throws CobolError {
        EntryPoint e = new EntryPoint();
        e.name = name == null ? programName : name;
        e.line = start.line;
        String byType = "reference";
        boolean using = false;
        while (true) {
            Token t = next(start);
            if (t.is(".")) break;
            if (t.is("USING")) { using = true; continue; }
            if (t.is("BY")) continue;
            if (t.is("REFERENCE")) { byType = "reference"; continue; }
            if (t.is("VALUE")) { byType = "value"; continue; }
            if (t.is("CONTENT")) { byType = "value"; continue; }
            if (t.is("RETURNING", "GIVING")) {
                Token r = next(t);
                e.parameters.add(new String[] {r.text, "returning"});
                e.parameterTokens.add(r);
                continue;
            }
            if (!using || t.literal) throw new CobolError(t, "unexpected " + t.text + " in the entry point header");
            e.parameters.add(new String[] {t.text, byType});
            e.parameterTokens.add(t);
        }
        entryPoints.add(e);
    }

    Item lastItem;

    void parseDataEntry() throws CobolError {
        Token levelToken = tokens.get(pos++);
        int level;
        try {
            level = Integer.parseInt(levelToken.text);
        } catch (NumberFormatException ex) {
            throw new CobolError(levelToken, "a level number is expected, not " + levelToken.text);
        }
        // Level 66 RENAMES entries belong to standard COBOL, yet this stub rejects them with an
        // error instead of describing them.
        if (level == 66) throw new CobolError(levelToken, "level 66 (RENAMES) is not supported");
        if (!(level >= 1 && level <= 49) && level != 77 && level != 88) {
            throw new CobolError(levelToken, "invalid level number " + levelToken.text);
        }
        Token nameToken = next(levelToken);
        if (nameToken.is(".") || nameToken.literal) throw new CobolError(nameToken, "a data name is expected after level " + level);
        if (level == 88) {
            parseCondition(levelToken, nameToken);
            return;
        }
        Item item = new Item();
        item.level = level;
        item.file = levelToken.file;
        item.line = levelToken.line;
        item.name = nameToken.text;
        if (isClauseWord(nameToken)) {
            item.name = "FILLER";
            pos--;
        }
        while (true) {
            Token t = next(levelToken);
            if (t.is(".")) break;
            if (t.is("REDEFINES")) {
                item.redefinesName = next(t).text;
            } else if (t.is("PIC", "PICTURE")) {
                Token p = next(t);
                if (p.is("IS")) p = next(t);
                item.picture = p.text;
            } else if (t.is("USAGE")) {
                Token u = next(t);
                if (u.is("IS")) u = next(t);
                item.usage = usageOf(u);
                if (item.usage == null) throw new CobolError(u, "unknown usage " + u.text);
            } else if (usageOf(t) != null) {
                item.usage = usageOf(t);
            } else if (t.is("SIGN")) {
                Token s = next(t);
                if (s.is("IS")) s = next(t);
                if (!s.is("LEADING", "TRAILING")) throw new CobolError(s, "LEADING or TRAILING is expected after SIGN");
                item.signPosition = s.upper;
                readSeparate(item);
            } else if (t.is("LEADING", "TRAILING")) {
                item.signPosition = t.upper;
                readSeparate(item);
            } else if (t.is("OCCURS")) {
                parseOccurs(t, item);
            } else if (t.is("VALUE", "VALUES")) {
                Token v = next(t);
                if (v.is("IS", "ARE")) v = next(t);
                if (v.is("ALL")) next(t);
            } else if (t.is("JUSTIFIED", "JUST")) {
                item.justifiedRight = true;
                if (peek() != null && peek().is("RIGHT")) pos++;
            } else if (t.is("BLANK")) {
                if (peek() != null && peek().is("WHEN")) pos++;
                Token z = next(t);
                if (!z.is("ZERO", "ZEROS", "ZEROES")) throw new CobolError(z, "ZERO is expected after BLANK WHEN");
                item.blankWhenZero = true;
            } else if (t.is("SYNC", "SYNCHRONIZED")) {
                if (peek() != null && peek().is("LEFT", "RIGHT")) pos++;
            } else if (t.is("EXTERNAL", "GLOBAL", "IS")) {
                // no effect on the description
            } else {
                throw new CobolError(t, "unrecognised clause " + t.text + " in the entry of " + item.name);
            }
        }
        addItem(levelToken, item);
    }

    void readSeparate(Item item) {
        if (peek() != null && peek().is("SEPARATE")) {
            pos++;
            item.signSeparate = true;
            if (peek() != null && peek().is("CHARACTER")) pos++;
        }
    }

    static boolean isClauseWord(Token t) {
        return t.is("REDEFINES", "PIC", "PICTURE", "USAGE", "SIGN", "OCCURS", "VALUE", "VALUES", "JUSTIFIED",
                "JUST", "BLANK", "SYNC", "SYNCHRONIZED", "EXTERNAL", "GLOBAL", "COMP", "COMPUTATIONAL", "BINARY",
                "DISPLAY", "PACKED-DECIMAL", "INDEX", "POINTER", "NATIONAL") || usageOf(t) != null;
    }

    static String usageOf(Token t) {
        if (t.literal) return null;
        switch (t.upper) {
            case "DISPLAY": return "DISPLAY";
            case "COMP": case "COMPUTATIONAL": case "BINARY": case "COMP-4": case "COMPUTATIONAL-4": return "COMP";
            case "COMP-1": case "COMPUTATIONAL-1": return "COMP-1";
            case "COMP-2": case "COMPUTATIONAL-2": return "COMP-2";
            case "COMP-3": case "COMPUTATIONAL-3": case "PACKED-DECIMAL": return "COMP-3";
            case "COMP-5": case "COMPUTATIONAL-5": return "COMP-5";
            case "COMP-6": case "COMPUTATIONAL-6": return "COMP-6";
            case "COMP-X": case "COMPUTATIONAL-X": return "COMP-X";
            case "INDEX": return "INDEX";
            case "POINTER": return "POINTER";
            case "NATIONAL": return "NATIONAL";
            default: return null;
        }
    }

    void parseOccurs(Token start, Item item) throws CobolError {
        int first = intOf(next(start));
        if (peek() != null && peek().is("TO")) {
            pos++;
            item.minOccurs = first;
            item.maxOccurs = intOf(next(start));
        } else {
            item.maxOccurs = first;
        }
        if (item.maxOccurs < 1 || item.minOccurs > item.maxOccurs) throw new CobolError(start, "invalid OCCURS bounds");
        while (peek() != null && !peek().is(".")) {
            Token t = peek();
            if (t.is("TIMES")) { pos++; continue; }
            if (t.is("DEPENDING")) {
                pos++;
                if (peek() != null && peek().is("ON")) pos++;
                Token odo = next(t);
                item.odoName = odo.text;
                continue;
            }
            if (t.is("ASCENDING", "DESCENDING", "INDEXED")) {
                pos++;
                while (peek() != null && !peek().is(".") && !isClauseWord(peek())) pos++;
                continue;
            }
            break;
        }
    }

    static int intOf(Token t) throws CobolError {
        try {
            return Integer.parseInt(t.text);
        } catch (NumberFormatException e) {
            throw new CobolError(t, "an integer is expected, not " + t.text);
        }
    }

    void parseCondition(Token levelToken, Token nameToken) throws CobolError {
        if (lastItem == null) throw new CobolError(levelToken, "level 88 without a data item before it");
        Condition c = new Condition();
        c.name = nameToken.text;
        c.line = levelToken.line;
        Token t = next(levelToken);
        if (!t.is("VALUE", "VALUES")) throw new CobolError(t, "VALUE is expected in the level-88 entry " + c.name);
        if (peek() != null && peek().is("IS", "ARE")) pos++;
        while (true) {
            Token v = next(levelToken);
            if (v.is(".")) break;
            String from = literalValue(v);
            if (peek() != null && peek().is("THRU", "THROUGH")) {
                pos++;
                c.values.add(new String[] {from, literalValue(next(v))});
            } else {
                c.values.add(new String[] {from});
            }
        }
        if (c.values.isEmpty()) throw new CobolError(levelToken, "no value in the level-88 entry " + c.name);
        lastItem.conditions.add(c);
    }

    static String literalValue(Token t) throws CobolError {
        if (t.literal) return t.text;
        if (t.is("SPACE", "SPACES")) return " ";
        if (t.is("ZERO", "ZEROS", "ZEROES")) return "0";
        if (t.is("QUOTE", "QUOTES")) return "\"";
        try {
            new BigDecimal(t.text.startsWith("+") ? t.text.substring(1) : t.text);
            return t.text.startsWith("+") ? t.text.substring(1) : t.text;
        } catch (NumberFormatException e) {
            throw new CobolError(t, "cannot read the value " + t.text);
        }
    }

    void addItem(Token levelToken, Item item) throws CobolError {
        if (item.level == 1 || item.level == 77) {
            if (item.redefinesName != null && findRecord(item.redefinesName) == null) {
                throw new CobolError(levelToken, "REDEFINES " + item.redefinesName + ": no such record before it");
            }
            records.add(item);
        } else {
            Item parent = lastItem;
            while (parent != null && parent.level >= item.level) parent = parent.parent;
            if (parent == null || parent.level == 77) throw new CobolError(levelToken, "level " + item.level + " item " + item.name + " has no 01 record above it");
            if (parent.picture != null) {
                throw new CobolError(levelToken, parent.name + " has a PICTURE and cannot hold " + item.name);
            }
            if (item.usage == null) item.usage = parent.usage;
            if (item.redefinesName != null) {
                boolean found = false;
                for (Item sibling : parent.children) if (sibling.name.equalsIgnoreCase(item.redefinesName)) found = true;
                if (!found) throw new CobolError(levelToken, "REDEFINES " + item.redefinesName + ": no such item before it at this level");
            }
            item.parent = parent;
            parent.children.add(item);
        }
        lastItem = item;
    }

    Item findRecord(String name) {
        for (Item r : records) if (r.name.equalsIgnoreCase(name)) return r;
        return null;
    }

    // ---------------------------------------------------------------- layout

    void layout(Item item, int offset) throws CobolError {
        item.offset = offset;
        if (!item.children.isEmpty()) {
            item.kind = "group";
            int next = offset;
            int end = offset;
            for (Item child : item.children) {
                int childOffset = next;
                if (child.redefinesName != null) {
                    for (Item sibling : item.children) {
                        if (sibling.name.equalsIgnoreCase(child.redefinesName)) { childOffset = sibling.offset; break; }
                    }
                }
                layout(child, childOffset);
                if (child.redefinesName == null) next = childOffset + child.extent();
                end = Math.max(end, childOffset + child.extent());
            }
            item.length = end - offset;
            return;
        }
        classify(item);
    }

    static String expand(String picture, Item item) throws CobolError {
        StringBuilder sb = new StringBuilder();
        String p = picture.toUpperCase(Locale.ROOT);
        for (int i = 0; i < p.length(); i++) {
            char c = p.charAt(i);
            if (c == '(') {
                int close = p.indexOf(')', i);
                if (close < 0 || sb.length() == 0) throw error(item, "cannot read the picture " + picture);
                int count;
                try {
                    count = Integer.parseInt(p.substring(i + 1, close));
                } catch (NumberFormatException e) {
                    throw error(item, "cannot read the picture " + picture);
                }
                char last = sb.charAt(sb.length() - 1);
                for (int k = 1; k < count; k++) sb.append(last);
                i = close;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    void classify(Item item) throws CobolError {
        String usage = item.usage == null ? "DISPLAY" : item.usage;
        if (usage.equals("POINTER") || usage.equals("INDEX")) {
            if (item.picture != null) throw error(item, "a " + usage + " item has no PICTURE");
            item.kind = usage.equals("POINTER") ? "pointer" : "index";
            // POINTER and INDEX items always get 4 bytes in this stub, whereas a compiler sizes
            // them for its target platform, so a 64-bit build can give them 8.
            item.length = 4;
            return;
        }
        if (item.picture == null) {
            if (usage.equals("COMP-1") || usage.equals("COMP-2")) {
                item.kind = "numeric";
                item.length = usage.equals("COMP-1") ? 4 : 8;
                return;
            }
            throw error(item, "elementary item " + item.name + " has no PICTURE");
        }
        String pic = expand(item.picture, item);
        if (pic.matches("[N]+") || usage.equals("NATIONAL")) {
            if (!pic.matches("[N]+")) throw error(item, "a NATIONAL item needs a PICTURE of N");
            item.kind = "national";
            item.length = 2 * pic.length();
            return;
        }
        if (pic.matches("S?[9PV]+") && pic.indexOf('9') >= 0 && count(pic, 'V') <= 1) {
            item.kind = "numeric";
            item.digits = count(pic, '9');
            item.alignment = pic.indexOf('V') < 0 ? 0 : count(pic.substring(pic.indexOf('V')), '9');
            checkNumericConditions(item);
            if (item.signPosition != null && !pic.startsWith("S")) throw error(item, "SIGN clause needs S in the PICTURE of " + item.name);
            switch (usage) {
                case "DISPLAY": item.length = item.digits + (item.signSeparate ? 1 : 0); break;
                case "COMP": case "COMP-5": item.length = binaryBytes(item.digits, pic.startsWith("S")); break;
                case "COMP-X": item.length = binaryBytes(item.digits, false); break;
                case "COMP-3": item.length = item.digits / 2 + 1; break;
                case "COMP-6": item.length = (item.digits + 1) / 2; break;
                default: throw error(item, "USAGE " + usage + " cannot have the PICTURE " + item.picture);
            }
            return;
        }
        if (!usage.equals("DISPLAY")) {
            if (usage.equals("COMP-X") && pic.matches("X+")) {
                item.kind = "numeric";
                item.length = pic.length();
                item.digits = 2 * pic.length();
                return;
            }
            throw error(item, "USAGE " + usage + " cannot have the PICTURE " + item.picture);
        }
        if (item.signPosition != null) throw error(item, "SIGN clause on the non-numeric item " + item.name);
        if (pic.matches("[XA9]+")) {
            item.kind = "alphanumeric";
            item.length = pic.length();
        } else if (pic.matches("[XA9B0/]+")) {
            item.kind = "alphanumericEdited";
            item.length = pic.length();
        } else if (pic.matches("[9ZB0/,.*+\\-$VP]*(CR|DB)?") && pic.matches(".*[9Z*].*")) {
            item.kind = "numericEdited";
            item.digits = count(pic, '9') + count(pic, 'Z') + count(pic, '*');
            item.length = pic.length() - count(pic, 'V') - count(pic, 'P');
        } else {
            throw error(item, "cannot read the picture " + item.picture);
        }
    }

    static void checkNumericConditions(Item item) throws CobolError {
        for (Condition c : item.conditions) {
            for (String[] v : c.values) {
                for (String value : v) {
                    try {
                        new BigDecimal(value);
                    } catch (NumberFormatException e) {
                        throw new CobolError(item.file, c.line, "the condition " + c.name + " of the numeric item " + item.name + " has the non-numeric value \"" + value + "\"");
                    }
                }
            }
        }
    }

    static CobolError error(Item item, String message) {
        return new CobolError(item.file, item.line, message);
    }

    static int count(String s, char c) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) if (s.charAt(i) == c) n++;
        return n;
    }

    static int binaryBytes(int digits, boolean signed) {
        BigDecimal max = BigDecimal.TEN.pow(digits).subtract(BigDecimal.ONE);
        for (int bytes = 1; ; bytes++) {
            BigDecimal capacity = new BigDecimal(java.math.BigInteger.ONE.shiftLeft(8 * bytes - (signed ? 1 : 0)));
            if (capacity.compareTo(max) > 0) return bytes;
        }
    }

    void resolveOdo(Item item) throws CobolError {
        if (item.odoName != null) {
            Item odo = null;
            for (Item r : records) if ((odo = find(r, item.odoName)) != null) break;
            if (odo == null) throw error(item, "DEPENDING ON " + item.odoName + ": no such data item");
            item.odoPath = odo.path();
        }
        for (Item child : item.children) resolveOdo(child);
    }

    static Item find(Item item, String name) {
        if (item.name.equalsIgnoreCase(name)) return item;
        for (Item child : item.children) {
            Item f = find(child, name);
            if (f != null) return f;
        }
        return null;
    }

    // ---------------------------------------------------------------- writing

    String toXml(File source) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<program xmlns=\"").append(NS).append("\" name=\"").append(esc(programName)).append("\">\n");
        sb.append("  <properties>\n");
        sb.append("    <property name=\"sourceFile\" value=\"").append(esc(source.getAbsolutePath())).append("\"/>\n");
        sb.append("  </properties>\n");
        sb.append("  <dataItems>\n");
        for (Item r : records) writeItem(sb, r, "    ");
        sb.append("  </dataItems>\n");
        sb.append("  <entryPoints>\n");
        for (EntryPoint e : entryPoints) {
            sb.append("    <entryPoint name=\"").append(esc(e.name)).append("\" line=\"").append(e.line).append("\"");
            if (e.parameters.isEmpty()) {
                sb.append("/>\n");
                continue;
            }
            sb.append(">\n");
            for (String[] p : e.parameters) {
                sb.append("      <parameter dataItem=\"").append(esc(p[0])).append("\" byType=\"").append(p[1]).append("\"/>\n");
            }
            sb.append("    </entryPoint>\n");
        }
        sb.append("  </entryPoints>\n");
        sb.append("</program>\n");
        return sb.toString();
    }

    void writeItem(StringBuilder sb, Item item, String indent) {
        sb.append(indent).append('<').append(item.kind);
        attr(sb, "name", item.name);
        if (item.picture != null) attr(sb, "picture", item.picture);
        attr(sb, "linkage", "true");
        attr(sb, "offset", String.valueOf(item.offset));
        attr(sb, "length", String.valueOf(item.length));
        if (item.maxOccurs > 0) {
            attr(sb, "minOccurs", String.valueOf(item.minOccurs));
            attr(sb, "maxOccurs", String.valueOf(item.maxOccurs));
        }
        if (item.odoPath != null) attr(sb, "odo", item.odoPath);
        if (item.redefinesName != null) attr(sb, "redefines", "true");
        attr(sb, "line", String.valueOf(item.line));
        String usage = item.usage == null ? "DISPLAY" : item.usage;
        switch (item.kind) {
            case "numeric":
                attr(sb, "usage", usage.toLowerCase(Locale.ROOT));
                if (item.picture != null && item.picture.toUpperCase(Locale.ROOT).startsWith("S")) {
                    String sign = "true";
                    if (item.signPosition != null) {
                        sign = (item.signPosition.equals("LEADING") ? "l" : "t") + (item.signSeparate ? "s" : "i");
                    }
                    attr(sb, "sign", sign);
                }
                attr(sb, "digits", String.valueOf(item.digits));
                if (item.alignment != 0) attr(sb, "alignment", String.valueOf(item.alignment));
                break;
            case "numericEdited":
                attr(sb, "digits", String.valueOf(item.digits));
                if (item.blankWhenZero) attr(sb, "blankWhenZero", "true");
                break;
            case "alphanumeric":
                attr(sb, "justified", item.justifiedRight ? "right" : "left");
                break;
            case "national":
                attr(sb, "usage", "unicode");
                break;
            default:
                break;
        }
        boolean numericConditions = item.kind.equals("numeric");
        boolean anyContent = !item.conditions.isEmpty() || !item.children.isEmpty();
        if (!anyContent) {
            sb.append("/>\n");
            return;
        }
        sb.append(">\n");
        String inner = indent + "  ";
        for (Condition c : item.conditions) {
            String kind = numericConditions ? "numeric" : "alphanumeric";
            sb.append(inner).append('<').append(kind).append("Condition");
            attr(sb, "name", c.name);
            sb.append(">\n");
            for (String[] v : c.values) {
                sb.append(inner).append("  <").append(kind);
                if (v.length == 1) {
                    sb.append("Constant");
                    attr(sb, "value", v[0]);
                } else {
                    sb.append("Range");
                    attr(sb, "from", v[0]);
                    attr(sb, "to", v[1]);
                }
                sb.append("/>\n");
            }
            sb.append(inner).append("</").append(kind).append("Condition>\n");
        }
        for (Item child : item.children) writeItem(sb, child, inner);
        sb.append(indent).append("</").append(item.kind).append(">\n");
    }

    static void attr(StringBuilder sb, String name, String value) {
        sb.append(' ').append(name).append("=\"").append(esc(value)).append('"');
    }

    static String esc(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
