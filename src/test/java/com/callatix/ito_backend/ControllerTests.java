/*
 * Tests the HTTP endpoints end to end. Each test seeds rows through the repositories, sends
 * requests through MockMvc, and checks the resulting Msg by status and by data paths. setUp runs
 * before every test and saves one user, one goods and one customer of that user. The class-level
 * @Transactional rolls all of it back afterwards, so expected counts are the seed plus what the
 * test itself added. The JSON bodies are built as strings by helpers, and addBusiness always uses
 * the same work number.
 */
package com.callatix.ito_backend;

import com.callatix.ito_backend.entity.Bin;
import com.callatix.ito_backend.entity.Customer;
import com.callatix.ito_backend.entity.Device;
import com.callatix.ito_backend.entity.Goods;
import com.callatix.ito_backend.entity.User;
import com.callatix.ito_backend.entity.Warehouse;
import com.callatix.ito_backend.repositry.BinRepository;
import com.callatix.ito_backend.repositry.CustomerRepository;
import com.callatix.ito_backend.repositry.DeviceRepository;
import com.callatix.ito_backend.repositry.GoodsInBusRepository;
import com.callatix.ito_backend.repositry.GoodsRepository;
import com.callatix.ito_backend.repositry.UserRepository;
import com.callatix.ito_backend.repositry.WarehouseRepository;
import com.callatix.ito_backend.utils.fileutils.FileUtil;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Every endpoint through MockMvc against the real MariaDB, in a database of its own; each test is
 * rolled back.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mysql://localhost:3306/ito_backend_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
@Transactional
class ControllerTests {
    @Autowired
    private MockMvc mvc;
    /**
     * The repositories seed rows directly, without the endpoints, and read back values that the
     * answers don't expose, such as a new customer's id.
     */
    @Autowired
    private UserRepository userRepository;
    @Autowired
    private WarehouseRepository warehouseRepository;
    @Autowired
    private BinRepository binRepository;
    @Autowired
    private DeviceRepository deviceRepository;
    @Autowired
    private GoodsRepository goodsRepository;
    @Autowired
    private CustomerRepository customerRepository;
    @Autowired
    private GoodsInBusRepository goodsInBusRepository;

    /**
     * Seeded anew before each test. Tests embed the generated ids in request bodies and add 1000
     * to them to get ids with no row.
     */
    private User user;
    private Goods goods;

    @BeforeEach
    void setUp() {
        // save returns the entity with its generated userId, which later bodies embed.
        user = userRepository.save(new User());
        goods = new Goods();
        goods.setGoodsName("扳手");
        // Keeps the entity returned by save, whose goodsId the object arrays use.
        goods = goodsRepository.save(goods);
        // This name is used as the business debtor in the business tests, and the customer test
        // reuses it as a taken name.
        Customer customer = new Customer();
        customer.setUser(user);
        customer.setCustomerName("甲公司");
        customerRepository.save(customer);
    }

    /**
     * Sends the string as an application/json body without changing it, so callers must pass valid
     * JSON.
     */
    private ResultActions post(String url, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * userId is an Object so a test can pass an id with no row. The object string is appended raw
     * and may be empty, which sends a business with no object array.
     */
    private ResultActions addBusiness(Object userId, String debtor, String object) throws Exception {
        // The fixed work number means each test adds at most one business under it, and the
        // history tests post against that same number.
        return post("/business/add", "{\"userId\":" + userId + ",\"debtor\":\"" + debtor + "\",\"workNum\":\"W-T1\","
                + "\"createTime\":1700000000000,\"debtFile\":\"d.pdf\",\"watchFile\":\"w.pdf\","
                + "\"startDate\":\"2026-12-01\",\"endDate\":\"2026-12-31\"" + object + "}");
    }

    /**
     * Builds a one-element object array with a leading comma, ready to append after the other
     * fields. For example, objects(7, 10) gives ,"object":[{"objectID":7,"objectNum":10}].
     */
    private String objects(Object goodsId, int num) {
        return ",\"object\":[{\"objectID\":" + goodsId + ",\"objectNum\":" + num + "}]";
    }

    @Test
    void warehouseAddThenList() throws Exception {
        post("/warehouse/add", "{\"warehouseName\":\"北仓\"}").andExpect(jsonPath("$.status").value(0));
        // Index 0 assumes the test database holds no other warehouse, since setUp seeds none.
        mvc.perform(get("/warehouse/list"))
                .andExpect(jsonPath("$.status").value(0))
                .andExpect(jsonPath("$.data.warehouse[0].warehouseName").value("北仓"));
    }

    @Test
    void binListOfOneWarehouse() throws Exception {
        // Saved without a name; only its generated id goes into the request.
        Warehouse warehouse = new Warehouse();
        warehouseRepository.save(warehouse);
        Bin bin = new Bin();
        bin.setWarehouse(warehouse);
        bin.setBinName("A-01");
        binRepository.save(bin);
        // A second bin with no warehouse. It must not appear in the list, hence a size of 1.
        binRepository.save(new Bin());
        post("/bin/list", "{\"warehouseId\":" + warehouse.getWarehouseId() + "}")
                .andExpect(jsonPath("$.data.bin", hasSize(1)))
                .andExpect(jsonPath("$.data.bin[0].binId").value(bin.getBinId()))
                .andExpect(jsonPath("$.data.bin[0].binName").value("A-01"));
    }

    @Test
    void goodsAddThenList() throws Exception {
        post("/goods/add", "{\"goodsName\":\"螺丝\"}").andExpect(jsonPath("$.status").value(0));
        // A size of 2 counts the goods from setUp plus this one, and index 1 assumes the list
        // keeps insertion order.
        mvc.perform(get("/goods/list"))
                .andExpect(jsonPath("$.data.goods", hasSize(2)))
                .andExpect(jsonPath("$.data.goods[1].goodsName").value("螺丝"));
    }

    @Test
    void deviceListShowsBindingAfterBind() throws Exception {
        Device device = deviceRepository.save(new Device());
        Bin bin = binRepository.save(new Bin());
        // Before binding, binId must be absent from the JSON. Index 0 relies on this being the
        // only device.
        mvc.perform(get("/device/list")).andExpect(jsonPath("$.data.device[0].binId").doesNotExist());
        // Binds using the two generated ids. The list must then show the same device carrying the
        // bin's id.
        post("/device/bind", "{\"deviceId\":" + device.getDeviceId() + ",\"binId\":" + bin.getBinId() + "}")
                .andExpect(jsonPath("$.status").value(0));
        mvc.perform(get("/device/list"))
                .andExpect(jsonPath("$.data.device[0].deviceId").value(device.getDeviceId()))
                .andExpect(jsonPath("$.data.device[0].binId").value(bin.getBinId()));
    }

    @Test
    void businessAddThenList() throws Exception {
        // The seeded user, the seeded customer's name as debtor, and one object of the seeded
        // goods with num 10.
        addBusiness(user.getUserId(), "甲公司", objects(goods.getGoodsId(), 10)).andExpect(jsonPath("$.status").value(0));
        // objectArray is a map keyed by goods id, so the path ends in the id. With goodsId 7 it
        // reads $.data.business[0].objectArray.7 and expects 10.
        post("/business/list", "{\"userId\":" + user.getUserId() + "}")
                .andExpect(jsonPath("$.data.business[0].workNum").value("W-T1"))
                .andExpect(jsonPath("$.data.business[0].debtor").value("甲公司"))
                .andExpect(jsonPath("$.data.business[0].objectArray." + goods.getGoodsId()).value(10));
    }

    @Test
    void businessAddRefusesBadInput() throws Exception {
        String good = objects(goods.getGoodsId(), 1);
        // Unknown user: the seeded id plus 1000.
        addBusiness(user.getUserId() + 1000, "甲公司", good).andExpect(jsonPath("$.status").value(-1));
        // The debtor is not a customer of this user.
        addBusiness(user.getUserId(), "乙公司", good).andExpect(jsonPath("$.status").value(-1));
        // The object names a goods id with no row.
        addBusiness(user.getUserId(), "甲公司", objects(goods.getGoodsId() + 1000, 1)).andExpect(jsonPath("$.status").value(-1));
        // No object array at all.
        addBusiness(user.getUserId(), "甲公司", "").andExpect(jsonPath("$.status").value(-1));
        // None of the four refused attempts may leave a business behind.
        post("/business/list", "{\"userId\":" + user.getUserId() + "}").andExpect(jsonPath("$.data.business", hasSize(0)));
    }

    /**
     * Posts a history entry for the given work number with one object of the seeded goods. The
     * command is sent as a JSON string.
     */
    private ResultActions addHistory(String workNum, String command, int num) throws Exception {
        return post("/history/add", "{\"workNum\":\"" + workNum + "\",\"command\":\"" + command
                + "\",\"enclosure\":\"e.jpg\"" + objects(goods.getGoodsId(), num) + "}");
    }

    @Test
    void historyAddThenList() throws Exception {
        // A history entry needs a business with this work number; the last step shows that an
        // unknown number is refused.
        addBusiness(user.getUserId(), "甲公司", objects(goods.getGoodsId(), 10));
        addHistory("W-T1", "1", 4).andExpect(jsonPath("$.status").value(0));
        // The history view resolves the goods id to its name, so goodsName must equal the name
        // saved in setUp.
        post("/history/list", "{\"workNum\":\"W-T1\"}")
                .andExpect(jsonPath("$.data.history", hasSize(1)))
                .andExpect(jsonPath("$.data.history[0].goodsName").value("扳手"))
                .andExpect(jsonPath("$.data.history[0].num").value(4))
                .andExpect(jsonPath("$.data.history[0].command").value("1"));
        addHistory("W-NONE", "1", 4).andExpect(jsonPath("$.status").value(-1));
    }

    @Test
    void historyAddMovesCurrNumByCommand() throws Exception {
        // The status of the calls below is not checked, so a refused call shows up only in the
        // final currNum.
        addBusiness(user.getUserId(), "甲公司", objects(goods.getGoodsId(), 10));
        addHistory("W-T1", "1", 5);
        addHistory("W-T1", "0", 2);
        addHistory("W-T1", "2", 7);
        // The business has one goods, so get(0) is its only row. Commands 1, 0 and 2 with amounts
        // 5, 2 and 7 must leave currNum at 3.
        assertEquals(3, goodsInBusRepository.findAllByWorkNum("W-T1").get(0).getCurrNum());
    }

    @Test
    void customerAddListAndGet() throws Exception {
        post("/customer/add", "{\"userId\":" + user.getUserId() + ",\"customerName\":\"丙公司\"}")
                .andExpect(jsonPath("$.status").value(0));
        // The seeded customer comes first and the new one second.
        post("/customer/list", "{\"userId\":" + user.getUserId() + "}")
                .andExpect(jsonPath("$.data.customer", hasSize(2)))
                .andExpect(jsonPath("$.data.customer[1].customerName").value("丙公司"));
        // The id is looked up through the repository because /customer/add returns no data.
        Integer customerId = customerRepository.findAllByCustomerName("丙公司").get(0).getCustomerId();
        post("/customer/get", "{\"customerId\":" + customerId + "}")
                .andExpect(jsonPath("$.data.customer.customerName").value("丙公司"));
        // The saved id plus 1000 is expected to have no row and to give status -1.
        post("/customer/get", "{\"customerId\":" + (customerId + 1000) + "}").andExpect(jsonPath("$.status").value(-1));
    }

    @Test
    void customerAddRefusesUnknownUserAndTakenName() throws Exception {
        // Refused for an unknown user even though the name is free.
        post("/customer/add", "{\"userId\":" + (user.getUserId() + 1000) + ",\"customerName\":\"丙公司\"}")
                .andExpect(jsonPath("$.status").value(-1));
        // Refused for a known user because the name matches the seeded customer.
        post("/customer/add", "{\"userId\":" + user.getUserId() + ",\"customerName\":\"甲公司\"}")
                .andExpect(jsonPath("$.status").value(-1));
        // A count of 1 shows that neither refusal saved a row. It also assumes the test database
        // holds no other customers.
        assertEquals(1, customerRepository.findAll().size());
    }

    @Test
    void uploadWritesFileAndRefusesEmptyOne() throws Exception {
        // The endpoint is expected to write here, under the original file name.
        File written = new File(FileUtil.UPLOAD_FOLDER, "t-upload.txt");
        // The multipart part is named file and is sent together with an id parameter.
        mvc.perform(multipart("/test-upload").file(new MockMultipartFile("file", "t-upload.txt", null, "hi".getBytes())).param("id", "1"))
                .andExpect(jsonPath("$.status").value(0));
        // delete returning true proves the file was written, and deleting it matters because the
        // file system is not covered by the transaction rollback.
        assertTrue(written.delete());
        // A zero-byte file must be refused with status -1.
        mvc.perform(multipart("/test-upload").file(new MockMultipartFile("file", "e.txt", null, new byte[0])).param("id", "1"))
                .andExpect(jsonPath("$.status").value(-1));
    }
}
